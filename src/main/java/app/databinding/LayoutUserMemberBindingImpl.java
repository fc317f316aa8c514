/*
 * Connects a membership layout whose root is a refresh container. Under it are two included
 * sub-layouts and 18 mapped views, including a scroll area, a header image, texts and a consent
 * checkbox. mapBindings fills 22 slots, and the include bindings at slots 3 and 2 become the
 * superclass's first two arguments. The constructor links those bindings as children when they are
 * non-null. After construction, invalidateAll, executeBindings and hasPendingBindings act on this
 * binding's own flag and then on both children, header first and status second.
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

import cn.belrotec.score.widget.CircleImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ybsm.yqds.R;

public class LayoutUserMemberBindingImpl extends  LayoutUserMemberBinding{

    /**
     * Describes the two layouts included under slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids take slots 4 to 21.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized for all 22 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Both includes sit under the view in slot 1: layout_user_member_profile goes to slot 2
        // and layout_user_member_prizelayout to slot 3.
        sIncludes.setIncludes(1,
                new String[]{"layout_user_member_profile", "layout_user_member_prizelayout"},
                new int[]{2, 3},
                new int[]{R.layout.layout_user_member_profile, R.layout.layout_user_member_prizelayout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_layout, 4);
        sViewsWithIds.put(R.id.rl_member_info, 5);
        sViewsWithIds.put(R.id.tv_limitvip, 6);
        sViewsWithIds.put(R.id.ll_top, 7);
        sViewsWithIds.put(R.id.iv_head, 8);
        sViewsWithIds.put(R.id.tv_nick, 9);
        sViewsWithIds.put(R.id.tv_profic, 10);
        sViewsWithIds.put(R.id.tv_match_count, 11);
        sViewsWithIds.put(R.id.ll_member_examples, 12);
        sViewsWithIds.put(R.id.tv_member_examples, 13);
        sViewsWithIds.put(R.id.rl_bottom, 14);
        sViewsWithIds.put(R.id.tv_open_renew, 15);
        sViewsWithIds.put(R.id.rl_rule, 16);
        sViewsWithIds.put(R.id.rb_consent, 17);
        sViewsWithIds.put(R.id.tv_rechangelicense, 18);
        sViewsWithIds.put(R.id.ll_bottom, 19);
        sViewsWithIds.put(R.id.tv_pay_gold, 20);
        sViewsWithIds.put(R.id.tv_endtime, 21);
    }

    /**
     * The constructor's invalidateAll replaces this with 0x4.
     */
    public long mDirtyFlags = -1L;

    public LayoutUserMemberBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty-two slots: the root, the include host, two child bindings and 18 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private LayoutUserMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed before slot 2, and the views follow in superclass parameter order. A
        // local field count of 2 is passed.
        super(bindingComponent, root, 2, (ContentBaseBinding) bindings[3], (PlanPublishBaseBinding) bindings[2], (CircleImageView) bindings[8], (LinearLayout) bindings[19], (LinearLayout) bindings[12], (LinearLayout) bindings[7], (CheckBox) bindings[17], (SmartRefreshLayout) bindings[0], (RelativeLayout) bindings[14], (RelativeLayout) bindings[5], (RelativeLayout) bindings[16], (NestedScrollView) bindings[4], (TextView) bindings[21], (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[15], (TextView) bindings[20], (TextView) bindings[10], (TextView) bindings[18]);
        // Each child is linked only if it was assigned, so its rebind requests go through this
        // binding.
        if (statusBinding != null) {
            setContainedBinding(statusBinding);
        }
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ((LinearLayout) bindings[1]).setTag(null);
        this.refreshLayout.setTag(null);
        // Lets the library find this binding from the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Both children must be assigned before this call, because invalidateAll uses them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flag is checked first; if it is clear, each child is asked in turn.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears this binding's flag before the children run their own pending work.
            mDirtyFlags = 0;
        }

        // execute the included bindings.
        headerBinding.executePendingBindings();
        statusBinding.executePendingBindings();
    }

    // Invalidate all binding fields.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With a local field count of 2, the invalidate-all value is 0x4, one bit above the
            // two field bits.
            mDirtyFlags = 0x4L;
        }
        // Both children are marked dirty before requestRebind schedules a single pass for the
        // whole tree.
        headerBinding.invalidateAll();
        statusBinding.invalidateAll();
        requestRebind();
    }

}
