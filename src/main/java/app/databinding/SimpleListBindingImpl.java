/*
 * Wires a layout made of a root LinearLayout and one RecyclerView. The constructor maps the two
 * slots with mapBindings and passes the list to the superclass. Nothing is bound, so the dirty
 * flag only records whether a pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.ybsm.yqds.R;

public class SimpleListBindingImpl extends ListBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 1);
    }

    public SimpleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are no includes, so null is passed. The array size 2 covers slot 0 (the root) and
        // slot 1 (rv_list).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                null, sViewsWithIds));
    }

    private SimpleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // The local field count is 0 because no observable variables are tracked.
        super(bindingComponent, root, 0, (RecyclerView) views[1], 0);
        ((LinearLayout) views[0]).setTag("false");
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero flag keeps hasPendingBindings true until the next pass runs.
            mDirtyFlags = 0x1L;
        }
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
        // The pass has nothing to write to views, so it only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
