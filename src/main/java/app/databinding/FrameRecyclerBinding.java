/*
 * Abstract binding that keeps the frame and list from its layout as public final fields, set once
 * in the constructor after ViewDataBinding is initialized.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of common_recycle_no_refresh_view: a frame (fl_main) above a list (recycleView). */
public abstract class FrameRecyclerBinding extends ViewDataBinding {
    public final FrameLayout flMain;
    public final RecyclerView recyclerView;

    /**
     * Subclasses pass the frame before the list, and both are stored exactly as given.
     */
    public FrameRecyclerBinding(Object component, View root, int localFieldCount, FrameLayout flMain, RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.flMain = flMain;
        this.recyclerView = recyclerView;
    }
}
