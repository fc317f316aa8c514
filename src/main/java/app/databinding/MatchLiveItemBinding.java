/*
 * Binds a live-score list row without binding any data. mapBindings fills nine slots, and the
 * constructor casts each slot to its view type and hands it to LayoutLivescoreItemBinding in that
 * superclass's parameter order, which differs from slot order. dirtyFlags marks a pending rebind:
 * invalidateAll sets it and schedules requestRebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

/**
 * Binding for a live match item row; the nine mapped views are passed to LayoutLivescoreItemBinding, with
 * index 0 as the root layout.
 */
public class MatchLiveItemBinding extends LayoutLivescoreItemBinding {

    /**
     * Gives each view id a slot from 1 to 8, one slot per id; for example iv_goal is slot 2, so
     * bindings[2] is passed as the first ImageView.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public MatchLiveItemBinding(DataBindingComponent bindingComponent, View view) {
        // The count 9 is one more than the highest slot in sViewsWithIds (8); a smaller count
        // would make bindings[8] out of range.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds
    private MatchLiveItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot numbers: the TextViews go 4,
        // 8, 5, 3, 7, 1, so tv_live_time from slot 1 comes last.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (ImageView) bindings[6], (LinearLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((LayoutLivescoreItemBinding) this).layoutRoot.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves dirtyFlags at 1 and schedules the first rebind.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_live_time, 1);
        sViewsWithIds.put(R.id.iv_goal, 2);
        sViewsWithIds.put(R.id.tv_home_name, 3);
        sViewsWithIds.put(R.id.tv_away_name, 4);
        sViewsWithIds.put(R.id.tv_goal_ball, 5);
        sViewsWithIds.put(R.id.iv_state, 6);
        sViewsWithIds.put(R.id.tv_home_score, 7);
        sViewsWithIds.put(R.id.tv_away_score, 8);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Runs after the lock is released, with the flag already set.
        requestRebind();
    }
}
