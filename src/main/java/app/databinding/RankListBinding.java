/*
 * Concrete data binding for a ranking list layout with no bindable variables. Its views come from
 * one mapBindings call and are passed to MatchTabPageBinding, typed per slot. dirtyFlags, guarded
 * by the object lock, tracks whether a binding pass is pending. invalidateAll sets it and requests
 * a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.widget.EmailCenterTextView;

import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ybsm.yqds.R;

public class RankListBinding extends MatchTabPageBinding {

    /**
     * View id to array slot; slots 0 and 1 have no entry here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Initial -1 means pending; the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1;

    public RankListBinding(DataBindingComponent bindingComponent, View root) {
        // Size 20 covers slots 0 through 19, the highest being tv_help at 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, viewIds));
    }

    // Takes the views that mapBindings found in the layout, indexed as in viewIds.
    private RankListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as a plain View, so any view type is accepted for that id; every other
        // slot is cast to the superclass parameter's type and fails with ClassCastException on a
        // mismatch.
        super(bindingComponent, root, 0, (ImageView) bindings[13], (View) bindings[2], (ImageView) bindings[18], (ImageView) bindings[16], (ConstraintLayout) bindings[3], (LinearLayout) bindings[14], (LinearLayout) bindings[1], (SmartRefreshLayout) bindings[11], (RecyclerView) bindings[12], (Space) bindings[5], (Space) bindings[6], (Space) bindings[4], (SegmentTabLayout) bindings[10], (EmailCenterTextView) bindings[7], (TextView) bindings[19], (TextView) bindings[15], (TextView) bindings[8], (EmailCenterTextView) bindings[17], (TextView) bindings[9]);
        // Clears the tag on the superclass's header view, as is done for the RelativeLayout in
        // slot 0 on the next line.
        this.headerLayout.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves dirtyFlags at 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables to apply, a pass only clears the dirty state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Runs after the lock is released and leaves the actual pass to the scheduled
        // executeBindings.
        requestRebind();
    }

    static {
        // Any change here must stay in step with the casts in the private constructor.
        viewIds.put(R.id.il_celebrity_title, 2);
        viewIds.put(R.id.ll_menu, 3);
        viewIds.put(R.id.sp_top, 4);
        viewIds.put(R.id.sp_left, 5);
        viewIds.put(R.id.sp_right, 6);
        viewIds.put(R.id.tv_data_time, 7);
        viewIds.put(R.id.tv_left, 8);
        viewIds.put(R.id.tv_right, 9);
        viewIds.put(R.id.tabs, 10);
        viewIds.put(R.id.refreshLayout, 11);
        viewIds.put(R.id.rv_recycle, 12);
        viewIds.put(R.id.bt_caiwang, 13);
        viewIds.put(R.id.ll_rank_layout, 14);
        viewIds.put(R.id.tv_home, 15);
        viewIds.put(R.id.iv_up, 16);
        viewIds.put(R.id.tv_open_rank, 17);
        viewIds.put(R.id.iv_down, 18);
        viewIds.put(R.id.tv_help, 19);
    }
}
