/*
 * Binds the expert plan detail screen, which embeds one included layout, to DetailContentBinding.
 * The static tables describe the include inside the LinearLayout at slot 1 and 22 views found by
 * id, and mapBindings uses them to build a 25-slot array with the include's own binding at slot 2.
 * invalidateAll, hasPendingBindings and executeBindings each act on this binding's mDirtyFlags and
 * then on the included binding held in toolbar, so a parent pass also refreshes the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ExpertPlanDetailBinding extends DetailContentBinding {

    /**
     * Sized 25 to match the bindings array; only slot 1 receives an include entry.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
        new ViewDataBinding.IncludedLayouts(25);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Declares that the view in slot 1 holds an include tagged layout_expert_plan_detail_top,
        // whose binding is inflated from that layout and stored in slot 2.
        sIncludes.setIncludes(1, new String[] {"layout_expert_plan_detail_top"}, new int[] {2}, new int[] {net.ybsm.yqds.R.layout.layout_expert_plan_detail_top});
        // Ids cover slots 3 to 24; slot 0, the root LinearLayout, is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.ybsm.yqds.R.id.title_bar, 3);
        sViewsWithIds.put(net.ybsm.yqds.R.id.iv_back, 4);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_title, 5);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_pay_type, 6);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_preview, 7);
        sViewsWithIds.put(net.ybsm.yqds.R.id.scrollview, 8);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_bouns, 9);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_state, 10);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_value, 11);
        sViewsWithIds.put(net.ybsm.yqds.R.id.ll_success, 12);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_success, 13);
        sViewsWithIds.put(net.ybsm.yqds.R.id.time_layout, 14);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_time_layout_text, 15);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_time_day, 16);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_time_hours, 17);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_time_minute, 18);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_introduce_title, 19);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_play_let, 20);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_num, 21);
        sViewsWithIds.put(net.ybsm.yqds.R.id.rl_public_list, 22);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_plan_num, 23);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_introduce_reason, 24);
    }

    public long mDirtyFlags = -1L;

    public ExpertPlanDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ExpertPlanDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 here, whereas the bindings without an include pass 0. The
        // first view argument is the included binding from slot 2.
        super(bindingComponent, root, 1
            , (LayoutExpertPlanDetailTopBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
        );
        // Makes this binding the container of toolbar, so a rebind that the child requests is
        // routed through this parent.
        setContainedBinding(toolbar);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x2 rather than 0x1; any nonzero value is enough for hasPendingBindings to
            // report work.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, before the rebind is scheduled, so both are refreshed
        // in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear; pending work in the include still
        // counts.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings after the own flags are cleared, since this layout
        // has no expressions of its own.
        executeBindingsOn(toolbar);
    }
}
