/*
 * Wires an inflated expert-detail layout to typed view references and one included header layout.
 * The static tables tell mapBindings how to fill a 35-slot array: slot 0 is the root LinearLayout,
 * slot 1 is the container holding the include, slot 2 is the included top binding, and slots 3 to
 * 34 are views found by resource id. The private constructor hands those slots to the base class,
 * registers the header, then marks everything dirty. The three overrides pass invalidation,
 * pending checks and execution on to the header, because this binding has no expressions of its
 * own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.kproduce.roundcorners.RoundTextView;

import net.ybsm.yqds.R;

public class ExpertPersonDetailBinding extends LayoutExpertPersonDetailContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIds;

    static {
        // The size matches the 35 slots passed to mapBindings. setIncludes says the view in slot 1
        // contains the include tagged layout_expert_person_detail_top, and that include's binding
        // lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(1, 
            new String[] {"layout_expert_person_detail_top"},
            new int[] {2},
            new int[] {R.layout.layout_expert_person_detail_top});
        viewIds = new SparseIntArray();

        // Each entry maps a view id to its slot. For example, the view with id rv_model is stored
        // at index 10 and later cast to RecyclerView.
        viewIds.put(R.id.ll_honour, 3);
        viewIds.put(R.id.tv_red, 4);
        viewIds.put(R.id.tv_king, 5);
        viewIds.put(R.id.tv_recent, 6);
        viewIds.put(R.id.view_replese_1, 7);
        viewIds.put(R.id.view_replese_2, 8);
        viewIds.put(R.id.fl_honer, 9);
        viewIds.put(R.id.rv_model, 10);
        viewIds.put(R.id.play_tabs, 11);
        viewIds.put(R.id.rb_all, 12);
        viewIds.put(R.id.rb_low, 13);
        viewIds.put(R.id.rb_high, 14);
        viewIds.put(R.id.publish_rate_seven_rank, 15);
        viewIds.put(R.id.rbtnl_compare, 16);
        viewIds.put(R.id.rbtn_1, 17);
        viewIds.put(R.id.rbtn_2, 18);
        viewIds.put(R.id.rbtn_3, 19);
        viewIds.put(R.id.rate_1, 20);
        viewIds.put(R.id.success_rate_text, 21);
        viewIds.put(R.id.rate_2, 22);
        viewIds.put(R.id.success_huibao_text, 23);
        viewIds.put(R.id.rate_3, 24);
        viewIds.put(R.id.tv_zuijin_lianhong_num, 25);
        viewIds.put(R.id.rate_4, 26);
        viewIds.put(R.id.success_rate_text1, 27);
        viewIds.put(R.id.rate_5, 28);
        viewIds.put(R.id.success_huibao_text1, 29);
        viewIds.put(R.id.rate_6, 30);
        viewIds.put(R.id.tv_zuijin_lianhong_num1, 31);
        viewIds.put(R.id.rate_cycle_layout, 32);
        viewIds.put(R.id.person_rate_recycle, 33);
        viewIds.put(R.id.view5, 34);
    }

    public ExpertPersonDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings runs first so the array exists before the private constructor reads any slot
        // from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, viewIds));
    }
    private ExpertPersonDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so bindings[33]
        // comes before bindings[32]. Reordering any cast puts views into the wrong fields or
        // throws ClassCastException.
        super(bindingComponent, root, 1
            , (LayoutExpertPersonDetailTopBinding) bindings[2]
            , (FrameLayout) bindings[9]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[33]
            , (SegmentTabLayout) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[24]
            , (TextView) bindings[26]
            , (TextView) bindings[28]
            , (TextView) bindings[30]
            , (LinearLayout) bindings[32]
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[14]
            , (RadioButton) bindings[13]
            , (RadioButton) bindings[17]
            , (RadioButton) bindings[18]
            , (RadioButton) bindings[19]
            , (RadioGroup) bindings[16]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[23]
            , (TextView) bindings[29]
            , (TextView) bindings[21]
            , (TextView) bindings[27]
            , (LinearLayout) bindings[1]
            , (RoundTextView) bindings[5]
            , (RoundTextView) bindings[6]
            , (RoundTextView) bindings[4]
            , (TextView) bindings[25]
            , (TextView) bindings[31]
            , (View) bindings[34]
            , (View) bindings[7]
            , (View) bindings[8]
            );
        // Links the included header binding to this one as its container, ahead of invalidateAll,
        // which reaches into the header.
        setContainedBinding(headerBinding);
        ((LinearLayout) bindings[0]).setTag(null);
        // Clears the tag on the slot 1 container (footerLayout), as is done for the root.
        footerLayout.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Called last, after all fields are assigned, because it touches headerBinding and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 2; any nonzero value counts as
                // pending.
                dirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The header is checked too, so a dirty header on its own keeps this binding pending.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Clearing the local flags and then running the header is the whole binding pass, since
        // there are no local expressions to evaluate.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
