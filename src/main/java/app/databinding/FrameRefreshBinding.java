/*
 * Binds a two-slot layout to ParentLayoutBinding. Slot 1, found by R.id.fl_parent, becomes
 * parentLayout; slot 0 is cast to FrameLayout and has its tag cleared. The dirty flag is set to
 * 0x1 on invalidation and cleared when bindings execute.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import net.ybsm.yqds.R;

public class FrameRefreshBinding extends ParentLayoutBinding{
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.fl_parent, 1);
    }

    public FrameRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 2 is one more than the single mapped slot, 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }
    private FrameRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under the dataBinding key.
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
        // No view is written here; only the pending state is reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
