/*
 * Binds a refresh-list layout whose root includes an empty-state layout. A SmartRefreshLayout sits
 * in slot 2 and a RecyclerView in slot 3. As in other bindings with includes, construction links
 * the included binding as a child, and invalidation, pending checks and execution are each passed
 * on to it after this binding's own flag is handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ybsm.yqds.R;

public class RefreshEmptyBinding extends DataRecycleViewBinding {
    
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        // Four slots: the root at 0, the included custom_empty_view binding at 1 (cast to
        // TitledLayoutBinding below), and the two id-mapped views at 2 and 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, 
            new String[] {"custom_empty_view"},
            new int[] {1},
            new int[] {R.layout.custom_empty_view});
    }
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.content_view, 2);
        VIEW_IDS.put(R.id.swipe_target, 3);
    }
    
    public long mDirtyFlags = -1L;
    
    public RefreshEmptyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }
    
    private RefreshEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
            (SmartRefreshLayout) bindings[2], (TitledLayoutBinding) bindings[1], (RecyclerView) bindings[3]);
        // Registers the included binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.includedLayout);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 belongs to the single local field declared in the super call, so the
                // invalidate-all flag uses 0x2.
                mDirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one has any. With both flags
        // clear, the result is false.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        executeBindingsOn(includedLayout);
    }
}
