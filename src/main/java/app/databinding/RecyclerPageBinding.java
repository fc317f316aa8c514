/*
 * Binds a page whose root LinearLayout holds a RelativeLayout, a LinearLayout and a RecyclerView,
 * and hands those three id-mapped views to RecyclerBindingBase. mDirtyFlags is the only state:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerPageBinding extends RecyclerBindingBase {

    /**
     * Slots 1 to 3 are filled by id; slot 0 is the root, found through its binding tag, so
     * mapBindings is sized 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.ybsm.yqds.R.id.main, 1);
        sViewsWithIds.put(net.ybsm.yqds.R.id.baselinear, 2);
        sViewsWithIds.put(net.ybsm.yqds.R.id.recyclerView, 3);
    }

    public long mDirtyFlags = -1L;

    public RecyclerPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RecyclerPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The LinearLayout from slot 2 is passed before the RelativeLayout from slot 1, to match
        // the superclass parameters.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (RelativeLayout) bindings[1],
                (RecyclerView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Queues a later pass, which only resets mDirtyFlags to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
}
