/*
 * Concrete binding for a layout that holds a SmartRefreshLayout, a RecyclerView and an ImageView
 * button. The public constructor gathers the views by id into a four-slot array, and the private
 * one passes them on to ImageRefreshBinding. The dirty-flag methods track rebinds even though no
 * variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ybsm.yqds.R;

public class IndexRecyclerBinding extends ImageRefreshBinding {

    /**
     * Maps view ids to slots in the array that mapBindings returns, with slot 0 left for the root.
     * For example, R.id.rv_index lands in bindings[2] and is cast to RecyclerView.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.smart_refresh, 1);
        viewIdMap.put(R.id.rv_index, 2);
        viewIdMap.put(R.id.bt_top, 3);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public IndexRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // The size 4 is one slot for the root plus the three mapped ids. A smaller size would put
        // bindings[3] out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private IndexRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,(ImageView) bindings[3],(RecyclerView) bindings[2],(SmartRefreshLayout) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the view
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
         invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No variables are bound, so a rebind only clears the flags, and after that
        // hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
         synchronized (this) {
             if (dirtyFlags != 0) {
                 return true;
             }
         }
         return false;
    }

    @Override
    public void invalidateAll() {
         synchronized (this) {
             // Sets a single bit, then requestRebind schedules executeBindings, which clears it
             // again.
             dirtyFlags = 0x1L;
         }
         requestRebind();
    }
}
