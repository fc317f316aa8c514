/*
 * Concrete data binding for a league ranking layout that finds its views once and has no bindable
 * variables. The public constructor runs mapBindings with the static viewIds table, and the
 * private constructor hands the resulting view array to MatchDetailBaseBinding, typed per slot.
 * After that, dirtyFlags is the only state. invalidateAll sets it and asks the framework to
 * rebind, executeBindings clears it, and hasPendingBindings reports it, all under the same object
 * lock.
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

public class LeagueRankBinding extends MatchDetailBaseBinding {
    /**
     * Maps each layout view id to its slot in the array that mapBindings returns; slot 0 has no
     * entry and the constructor reads it as the RelativeLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts as -1 so the binding counts as pending before anything runs; the constructor then
     * resets it to 1 through invalidateAll.
     */
    public long dirtyFlags = -1;

    public LeagueRankBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 47 must exceed the highest viewIds slot, 46, or that view would fall
        // outside the array; null means the layout has no include entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, null, viewIds));
    }

    // Takes the views that mapBindings found in the layout, indexed as in viewIds.
    private LeagueRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching superclass parameter. A view of another
        // type under that id throws ClassCastException here, and 0 means no observable fields.
        super(bindingComponent, root, 0, (ImageView) bindings[40], (LinearLayout) bindings[13], (ImageView) bindings[16], (ImageView) bindings[27], (ImageView) bindings[19], (ImageView) bindings[30], (ImageView) bindings[33], (ImageView) bindings[23], (ImageView) bindings[37], (ImageView) bindings[45], (ImageView) bindings[15], (ImageView) bindings[26], (ImageView) bindings[18], (ImageView) bindings[29], (ImageView) bindings[32], (ImageView) bindings[22], (ImageView) bindings[36], (ImageView) bindings[43], (LinearLayout) bindings[9], (LinearLayout) bindings[12], (ConstraintLayout) bindings[2], (LinearLayout) bindings[14], (LinearLayout) bindings[25], (LinearLayout) bindings[17], (LinearLayout) bindings[28], (LinearLayout) bindings[20], (LinearLayout) bindings[31], (LinearLayout) bindings[34], (LinearLayout) bindings[41], (LinearLayout) bindings[24], (LinearLayout) bindings[1], (SmartRefreshLayout) bindings[38], (RecyclerView) bindings[39], (Space) bindings[4], (Space) bindings[5], (Space) bindings[3], (SegmentTabLayout) bindings[11], (TextView) bindings[21], (TextView) bindings[35], (EmailCenterTextView) bindings[10], (TextView) bindings[46], (TextView) bindings[42], (EmailCenterTextView) bindings[6], (TextView) bindings[7], (EmailCenterTextView) bindings[44], (TextView) bindings[8]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding under the library's dataBinding id is what lets
        // DataBindingUtil.getBinding(root) return it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first binding pass, so hasPendingBindings is
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No variables exist, so a binding pass only clears the dirty state; the lock matches the
        // one taken by hasPendingBindings and invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means an invalidation has happened since the last executeBindings, for
            // example 1 right after construction.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called outside the lock; it schedules executeBindings through the library instead of
        // running it at once.
        requestRebind();
    }

    static {
        // Slots 1 through 46 each hold one view; a new view needs a free slot, a matching cast in
        // the constructor, and a larger size in the mapBindings call.
        viewIds.put(R.id.ll_three_layout, 1);
        viewIds.put(R.id.ll_league, 2);
        viewIds.put(R.id.sp_top, 3);
        viewIds.put(R.id.sp_left, 4);
        viewIds.put(R.id.sp_right, 5);
        viewIds.put(R.id.tv_league_type, 6);
        viewIds.put(R.id.tv_left, 7);
        viewIds.put(R.id.tv_right, 8);
        viewIds.put(R.id.ll_cup, 9);
        viewIds.put(R.id.tv_cup_type, 10);
        viewIds.put(R.id.tabs, 11);
        viewIds.put(R.id.ll_first, 12);
        viewIds.put(R.id.info_layout, 13);
        viewIds.put(R.id.ll_order_0, 14);
        viewIds.put(R.id.iv_top_0, 15);
        viewIds.put(R.id.iv_bottom_0, 16);
        viewIds.put(R.id.ll_order_1, 17);
        viewIds.put(R.id.iv_top_1, 18);
        viewIds.put(R.id.iv_bottom_1, 19);
        viewIds.put(R.id.ll_order_2, 20);
        viewIds.put(R.id.tv_change, 21);
        viewIds.put(R.id.iv_top_3, 22);
        viewIds.put(R.id.iv_bottom_3, 23);
        viewIds.put(R.id.ll_second, 24);
        viewIds.put(R.id.ll_order_0_1, 25);
        viewIds.put(R.id.iv_top_0_1, 26);
        viewIds.put(R.id.iv_bottom_0_1, 27);
        viewIds.put(R.id.ll_order_1_1, 28);
        viewIds.put(R.id.iv_top_1_1, 29);
        viewIds.put(R.id.iv_bottom_1_1, 30);
        viewIds.put(R.id.ll_order_2_1, 31);
        viewIds.put(R.id.iv_top_2_1, 32);
        viewIds.put(R.id.iv_bottom_2_1, 33);
        viewIds.put(R.id.ll_order_3_1, 34);
        viewIds.put(R.id.tv_change1, 35);
        viewIds.put(R.id.iv_top_3_1, 36);
        viewIds.put(R.id.iv_bottom_3_1, 37);
        viewIds.put(R.id.refreshLayout, 38);
        viewIds.put(R.id.rv_recycle, 39);
        viewIds.put(R.id.bt_caiwang, 40);
        viewIds.put(R.id.ll_rank_layout, 41);
        viewIds.put(R.id.tv_home, 42);
        viewIds.put(R.id.iv_up, 43);
        viewIds.put(R.id.tv_open_rank, 44);
        viewIds.put(R.id.iv_down, 45);
        viewIds.put(R.id.tv_help, 46);
    }
}
