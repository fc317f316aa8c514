/*
 * Binds a basketball score layout whose root is a LinearLayout. A static table gives each of 22
 * view ids a slot, the androidx mapBindings call fills a 23-entry array with the root in slot 0,
 * and the private constructor passes the looked-up views to the superclass. No variables are
 * bound, so the dirty-flag methods only track whether a rebind was requested: invalidateAll sets a
 * flag and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.belrotec.score.module.main.model.basketball.recycleview.widget.NestedChildRecyclerView;

import com.flyco.tablayout.SegmentTabLayout;

import net.ybsm.yqds.R;

public class BasketballScoreBinding extends BasketballStatsBinding {

    /**
     * Maps each layout id to its slot in the bindings array. Slots start at 1 because mapBindings
     * puts the root at 0, so the highest slot (22) plus one gives the size 23 passed below.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_home_name, 1);
        viewsWithIds.put(R.id.tv_home1, 2);
        viewsWithIds.put(R.id.tv_ot_home1, 3);
        viewsWithIds.put(R.id.tv_home2, 4);
        viewsWithIds.put(R.id.tv_ot_home2, 5);
        viewsWithIds.put(R.id.tv_home3, 6);
        viewsWithIds.put(R.id.tv_ot_home3, 7);
        viewsWithIds.put(R.id.tv_home4, 8);
        viewsWithIds.put(R.id.tv_ot_home4, 9);
        viewsWithIds.put(R.id.tv_home_score, 10);
        viewsWithIds.put(R.id.tv_away_name, 11);
        viewsWithIds.put(R.id.tv_away1, 12);
        viewsWithIds.put(R.id.tv_ot_away1, 13);
        viewsWithIds.put(R.id.tv_away2, 14);
        viewsWithIds.put(R.id.tv_ot_away2, 15);
        viewsWithIds.put(R.id.tv_away3, 16);
        viewsWithIds.put(R.id.tv_ot_away3, 17);
        viewsWithIds.put(R.id.tv_away4, 18);
        viewsWithIds.put(R.id.tv_ot_away4, 19);
        viewsWithIds.put(R.id.tv_away_score, 20);
        viewsWithIds.put(R.id.round_tabs, 21);
        viewsWithIds.put(R.id.rv_round_list, 22);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x1
     * before any other method can read it.
     */
    public long dirtyFlags = -1L;

    public BasketballScoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 must stay one more than the largest slot in viewsWithIds, or slot 22 would have
        // no room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, viewsWithIds));
    }
    private BasketballScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and do not follow slot order. The first TextView passed is slot
        // 12 (tv_away1), and the home, overtime-away and overtime-home groups follow. Adding or
        // moving a view means matching the superclass's parameter list, not the table above.
        super(bindingComponent, root, 0
            , (SegmentTabLayout) bindings[21]
            , (NestedChildRecyclerView) bindings[22]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[11]
            , (TextView) bindings[20]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the root view can later be mapped back to it. This
        // happens after the root's own layout tag is cleared.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // The same lock guards every read and write of dirtyFlags in this class.
        synchronized(this) {
                // With no bound expressions there is nothing to apply, so running the bindings
                // only clears the pending flag.
                dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it, so hasPendingBindings
        // stays true until that scheduled run.
        requestRebind();
    }

}
