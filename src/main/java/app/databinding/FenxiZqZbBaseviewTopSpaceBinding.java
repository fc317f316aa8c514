/*
 * Concrete binding built on BaseListBinding for a LinearLayout root that holds a RelativeLayout,
 * an inner LinearLayout and a RecyclerView, registered under the same ids as the both-space
 * binding. The constructor maps the four views once, passes the three named ones plus a fixed int
 * to the base class, tags the root and invalidates. The three overrides only set, read and clear
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import net.ybsm.yqds.R;

public class FenxiZqZbBaseviewTopSpaceBinding extends BaseListBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.main, 1);
        viewsWithIds.put(R.id.baselinear, 2);
        viewsWithIds.put(R.id.recyclerView, 3);
    }
    public long dirtyFlags = -1L;

    public FenxiZqZbBaseviewTopSpaceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }
    private FenxiZqZbBaseviewTopSpaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every instance passes the literal 1 as the last base-constructor argument, so callers of
        // this class cannot vary it.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , 1
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
