/*
 * Binds the user decision profile screen, which includes one layout alongside its own views. The
 * include sits in view slot 1 and its binding lands in slot 2, while the id table places the other
 * views in slots 3–13 of the 14-slot array from mapBindings. The constructor passes them to the
 * base class and registers headerLayout as a child binding. invalidateAll, hasPendingBindings and
 * executeBindings act on dirtyFlags under this object's lock and then forward to headerLayout, so
 * the include is rebound along with this binding.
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

import cn.belrotec.score.widget.AdjustImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ybsm.yqds.R;

public class ActivityUserDecisionProfileBinding extends ContentPanelBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndex0F14;

    static {
        includedLayouts = new IncludedLayouts(14);
        includedLayouts.setIncludes(1, new String[]{"layout_user_member_single_prizelayout"}, new int[]{2},
                new int[]{R.layout.layout_user_member_single_prizelayout});

        viewIdIndex0F14=new SparseIntArray();
        viewIdIndex0F14.put(R.id.refreshView, 3);
        viewIdIndex0F14.put(R.id.sv_layout, 4);
        viewIdIndex0F14.put(R.id.iv_profile, 5);
        viewIdIndex0F14.put(R.id.rl_open, 6);
        viewIdIndex0F14.put(R.id.tv_open_renew, 7);
        viewIdIndex0F14.put(R.id.rl_rule, 8);
        viewIdIndex0F14.put(R.id.rb_consent, 9);
        viewIdIndex0F14.put(R.id.tv_rechangelicense, 10);
        viewIdIndex0F14.put(R.id.ll_bottom, 11);
        viewIdIndex0F14.put(R.id.tv_pay_gold, 12);
        viewIdIndex0F14.put(R.id.tv_endtime, 13);
    }

    /**
     * This has no initializer, so it is 0 during super(). The constructor then sets -1, and
     * invalidateAll narrows it to 2.
     */
    public long dirtyFlags;

    public ActivityUserDecisionProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdIndex0F14));
    }

    // Receives the views mapped once from the root layout.
    private ActivityUserDecisionProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,  1,  (LayoutUserMemberSinglePrizelayoutBinding) bindings[2], (AdjustImageView) bindings[5], (LinearLayout) bindings[11], (CheckBox) bindings[9], (SmartRefreshLayout) bindings[3], (LinearLayout) bindings[1], (RelativeLayout) bindings[6], (RelativeLayout) bindings[8], (NestedScrollView) bindings[4], (TextView) bindings[13], (TextView) bindings[7], (TextView) bindings[12], (TextView) bindings[10]);
        this.dirtyFlags = -1;
        if (this.headerLayout != null) {
            setContainedBinding(this.headerLayout);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        this.contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs after this binding's flag is cleared, so the include's pending work is done in the
        // same pass.
        this.headerLayout.executePendingBindings();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is clear; the include's pending state then
        // decides the result.
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 sets bit 1, the bit just past the single local field slot declared in the super
            // call.
            this.dirtyFlags = 2;
        }
        this.headerLayout.invalidateAll();
        requestRebind();
    }

}
