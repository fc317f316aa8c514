/*
 * Connects a member screen layout that includes a prize sub-layout to the parent binding's fields.
 * sIncludes tells mapBindings to build the included layout's binding into slot 1, and the other
 * views fill slots 2 to 9 of a 10-slot array. The included binding, kept in titleBar, is attached
 * as a contained child. Each of executeBindings, hasPendingBindings and invalidateAll forwards to
 * it, so both bindings are refreshed and reported together.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class UserMemberBinding extends AgreementFormBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewIds;

    static {
        // The 10 matches the slot count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Index 0 means the include sits inside the root view, and its binding is stored in slot
        // 1.
        sIncludes.setIncludes(0,
                new String[] { "layout_user_member_single_prizelayout" },
                new int[] { 1 },
                new int[] { net.ybsm.yqds.R.layout.layout_user_member_single_prizelayout });
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.rl_open, 2);
        sViewIds.put(R.id.tv_open_renew, 3);
        sViewIds.put(R.id.rl_rule, 4);
        sViewIds.put(R.id.rb_consent, 5);
        sViewIds.put(R.id.tv_rechangelicense, 6);
        sViewIds.put(R.id.ll_bottom, 7);
        sViewIds.put(R.id.tv_pay_gold, 8);
        sViewIds.put(R.id.tv_endtime, 9);
    }

    public UserMemberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewIds));
    }

    // takes the views already mapped from the layout
    private UserMemberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field. Slot 0, the root, arrives as a LinearLayout and
        // is later reached through llSelect.
        super(bindingComponent, root, 1
                , (LayoutUserMemberSinglePrizelayoutBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
        );
        // Marks this binding as the container of the included one, so the child's rebind requests
        // are routed through this binding.
        setContainedBinding(this.titleBar);
        // llSelect holds slot 0, so this clears the root view's tag after mapping.
        this.llSelect.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // run the included layout's pending bindings
        titleBar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts even when this binding's own flag is clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value reads as pending; this class sets 2.
            mDirtyFlags = 2;
        }
        // The child is invalidated before the single requestRebind, so the scheduled pass finds
        // both bindings dirty and executeBindings then runs the child's bindings.
        titleBar.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
