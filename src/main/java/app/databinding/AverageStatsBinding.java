/*
 * Holds the views of a screen with a tab strip, a list and three circular progress bars, each
 * paired with two text views, and passes them to the parent binding. The constructor maps the
 * tagged views into a 12-slot array, registers itself on the root view and marks everything dirty.
 * mDirtyFlags, guarded by the binding's lock, is the only state the other methods share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.widget.CircleProgressBar;

import com.flyco.tablayout.SegmentTabLayout;

import net.ybsm.yqds.R;

public class AverageStatsBinding extends ChartStatsBinding {

    /**
     * Id-to-slot table for mapBindings. Slot 0 is the outer layout, so the array size of 12 must
     * stay one above the highest slot, 11.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.round_tabs, 1);
        sViewsWithIds.put(R.id.rv_avg_list, 2);
        sViewsWithIds.put(R.id.pb_win_cirecle, 3);
        sViewsWithIds.put(R.id.tv_win_home, 4);
        sViewsWithIds.put(R.id.tv_win_away, 5);
        sViewsWithIds.put(R.id.pb_draw_cirecle, 6);
        sViewsWithIds.put(R.id.tv_draw_home, 7);
        sViewsWithIds.put(R.id.tv_draw_away, 8);
        sViewsWithIds.put(R.id.pb_lose_cirecle, 9);
        sViewsWithIds.put(R.id.tv_lose_home, 10);
        sViewsWithIds.put(R.id.tv_lose_away, 11);
    }

    public AverageStatsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private AverageStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, which is why
        // bindings[6] comes first. Reordering them would put views into the wrong parent fields.
        super(bindingComponent, root, 0
            , (CircleProgressBar) bindings[6]
            , (CircleProgressBar) bindings[9]
            , (CircleProgressBar) bindings[3]
            , (SegmentTabLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the data-binding tag key, so the binding can later
        // be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones initializer runs after super() returns, and invalidateAll in the constructor
     * then overwrites it. A finished binding therefore starts at 0x1, which counts as pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
