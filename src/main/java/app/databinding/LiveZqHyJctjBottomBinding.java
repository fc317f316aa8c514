/*
 * Binds a layout with a RelativeLayout root and four id'd views: an arrow image, a result row, a
 * result text and a rate text, passed on to SimpleItemBindingBase. The layout has no includes, and
 * the rebind methods only set and clear one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundTextView;

import net.ybsm.yqds.R;

public class LiveZqHyJctjBottomBinding extends SimpleItemBindingBase {

    /**
     * Slots 1 to 4 hold the id'd views; slot 0 is kept for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow, 1);
        sViewsWithIds.put(R.id.ll_winresult, 2);
        sViewsWithIds.put(R.id.tv_result, 3);
        sViewsWithIds.put(R.id.tv_rightPer, 4);
    }

    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public LiveZqHyJctjBottomBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, with null because the layout includes nothing.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private LiveZqHyJctjBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the layout holds, so a view of another type throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3], (RoundTextView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // Invalidate all binding fields.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag to 1 so hasPendingBindings reports pending work, then schedules a
            // rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
