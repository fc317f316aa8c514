/*
 * Binds a layout that holds a root LinearLayout, a RelativeLayout, another LinearLayout and a
 * RecyclerView, and sets no view values. mapBindings fills four slots, and the constructor passes
 * three views to BaseListBinding. One dirty bit is tracked: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it, so hasPendingBindings is true only between the two.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.ybsm.yqds.R;

public class MainRecyclerBinding extends BaseListBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids fill slots 1 to 3; slot 0 is the root LinearLayout, found through its tag, which the
        // constructor then clears.
        sparseIntArray.put(R.id.main, 1);
        sViewsWithIds.put(R.id.baselinear, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public MainRecyclerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // Receives the views already resolved by mapBindings.
    private MainRecyclerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Views go in as slot 2, then 1, then 3, matching the superclass's parameter order rather
        // than slot order.
        super(bindingComponent, view, 0, (LinearLayout) bindings[2], (RelativeLayout) bindings[1], (RecyclerView) bindings[3], 0);
        // Starting at -1 marks every bit dirty until invalidateAll narrows the flags to 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
