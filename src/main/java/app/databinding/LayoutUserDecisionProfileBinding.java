/*
 * Connects a profile screen layout that has one included sub-layout and a set of mapped views such
 * as a scroll area, a consent checkbox and bottom texts. Thirteen slots are mapped, with the
 * include's binding at slot 2 passed first to the superclass and then linked as a child.
 * Invalidate, execute and pending checks act on this binding's flag and then on that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.AdjustImageView;

import net.ybsm.yqds.R;

public class LayoutUserDecisionProfileBinding extends CheckBaseBinding {

    /**
     * Both tables are assigned in the static block at the end of the class. Static initialization
     * finishes before any constructor can read them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // dirty flag
    public long mDirtyFlags = -1;

    public LayoutUserDecisionProfileBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root, the include's host view, the child binding and ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    // receives the views mapped from the layout
    private LayoutUserDecisionProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the child binding, not a view. A local field count of 1 is passed.
        super(bindingComponent, root, 1, (LayoutUserMemberSinglePrizelayoutBinding) bindings[2], (AdjustImageView) bindings[4],
                (LinearLayout) bindings[10], (NestedScrollView) bindings[3], (CheckBox) bindings[8],
                (LinearLayout) bindings[1], (RelativeLayout) bindings[5], (RelativeLayout) bindings[7],
                (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[9]);
        // Routes the child's rebind requests through this binding.
        setContainedBinding(this.pickerView);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The child is rebound right after this binding's flag is cleared.
        pickerView.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child makes this binding report pending as well.
        if (pickerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With one local field, the invalidate-all value is 2, one bit above it.
            mDirtyFlags = 2;
        }
        // The child is marked dirty before the rebind is requested, so one pass covers both.
        pickerView.invalidateAll();
        requestRebind();
    }

    static {
        // Sized for all 13 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // layout_user_member_single_prizelayout is included under the view in slot 1, and its
        // binding goes to slot 2.
        sIncludes.setIncludes(1
            , new String[] {"layout_user_member_single_prizelayout"}
            , new int[] {2}
            , new int[] {R.layout.layout_user_member_single_prizelayout});
        sViewsWithIds = new SparseIntArray();
        // Plain views take slots 3 to 12.
        sViewsWithIds.put(R.id.ns_layout, 3);
        sViewsWithIds.put(R.id.iv_profile, 4);
        sViewsWithIds.put(R.id.rl_open, 5);
        sViewsWithIds.put(R.id.tv_open_renew, 6);
        sViewsWithIds.put(R.id.rl_rule, 7);
        sViewsWithIds.put(R.id.rb_consent, 8);
        sViewsWithIds.put(R.id.tv_rechangelicense, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
        sViewsWithIds.put(R.id.tv_pay_gold, 11);
        sViewsWithIds.put(R.id.tv_endtime, 12);
    }
}
