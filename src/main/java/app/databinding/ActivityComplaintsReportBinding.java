/*
 * Concrete binding for a complaint form. Its bindings array has 25 slots holding nine type radio
 * buttons, a description field, a contact field, a picture list and an included toolbar, all
 * passed to RangeFilterBinding. Pending-work state is shared with the included toolbar binding:
 * invalidating, checking and executing each handle this binding's own flag and then the toolbar's.
 * The constructor maps the views, links the toolbar as a contained binding, registers on the root
 * and finally marks everything dirty.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class ActivityComplaintsReportBinding extends RangeFilterBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewIds;

    static {
        // Sized to match the 25 slots of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The root at slot 0 includes one common_toolbar layout, and mapBindings places that
        // layout's binding at slot 2. This is why bindings[2] is cast to TitleBarBinding below.
        sIncludes.setIncludes(0,
                new String[] { "common_toolbar" },
                new int[] { 2 },
                new int[] { net.ybsm.yqds.R.layout.common_toolbar });
        // Ids take slots 3 to 24; slots 0, 1 and 2 belong to the root, the inner LinearLayout and
        // the include.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.sv_first, 3);
        sViewIds.put(R.id.rb_opinion_group, 4);
        sViewIds.put(R.id.rb_type_1, 5);
        sViewIds.put(R.id.rb_type_2, 6);
        sViewIds.put(R.id.rb_type_3, 7);
        sViewIds.put(R.id.rb_type_4, 8);
        sViewIds.put(R.id.rb_type_5, 9);
        sViewIds.put(R.id.rb_type_6, 10);
        sViewIds.put(R.id.rb_type_7, 11);
        sViewIds.put(R.id.rb_type_8, 12);
        sViewIds.put(R.id.rb_type_9, 13);
        sViewIds.put(R.id.et_problem_des, 14);
        sViewIds.put(R.id.tv_choosepic, 15);
        sViewIds.put(R.id.recycler, 16);
        sViewIds.put(R.id.textView31, 17);
        sViewIds.put(R.id.et_contact_way, 18);
        sViewIds.put(R.id.tv_publish, 19);
        sViewIds.put(R.id.ll_next, 20);
        sViewIds.put(R.id.textView44, 21);
        sViewIds.put(R.id.tv_count, 22);
        sViewIds.put(R.id.textView45, 23);
        sViewIds.put(R.id.tv_link_center, 24);
    }

    public ActivityComplaintsReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 25 is one more than the highest slot, 24, which is tv_link_center.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewIds));
    }

    // takes the views already mapped from the layout
    private ActivityComplaintsReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 here. Arguments follow the base constructor's order: the contact
        // field (slot 18) comes before the description (slot 14), the type buttons run from slot 5
        // to slot 13 in order, and the toolbar binding from slot 2 sits near the end.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[18]
                , (android.widget.EditText) bindings[14]
                , (android.widget.LinearLayout) bindings[20]
                , (cn.belrotec.score.widget.RadioGroupX) bindings[4]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioButton) bindings[9]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.RadioButton) bindings[12]
                , (android.widget.RadioButton) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.ScrollView) bindings[3]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[23]
                , (app.databinding.TitleBarBinding) bindings[2]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[19]
        );
        // After this call, rebind requests raised by the toolbar binding go through this binding,
        // so both are refreshed in one pass.
        setContainedBinding(this.toolbar);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, once the toolbar is linked, so the toolbar is marked dirty too and a single
        // rebind is requested.
        invalidateAll();
    }

    /**
     * This binding sets no values of its own, so clearing its flag is all of its own work.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // run the included layout's pending bindings
        toolbar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for the whole binding, even when this
        // binding's own flag is 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Stores 2 as the full-invalidate mark; hasPendingBindings only tests for nonzero, so
            // the exact value does not change its answer.
            mDirtyFlags = 2;
        }
        // Marks the toolbar dirty as well, so the next executeBindings, which calls
        // executePendingBindings on it, rebinds the toolbar too.
        toolbar.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
