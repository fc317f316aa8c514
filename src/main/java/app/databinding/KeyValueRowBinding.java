/*
 * Binds a key and value row: a LinearLayout root with two text views at slots 1 and 2 of a
 * three-slot mapBindings array. The constructor passes both views to the superclass and registers
 * this binding as the root's dataBinding tag. It then calls invalidateAll, which sets flag 0x1 and
 * requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.ybsm.yqds.R;

public class KeyValueRowBinding extends ClassicsFooterExtBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_key, 1);
        sViewsWithIds.put(R.id.tv_value, 2);
    }

    // Dirty flags
    public long dirtyFlags = -1;

    public KeyValueRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
            bindingComponent,
            root,
            mapBindings(
                bindingComponent,
                root,
                // numBindings
                3,
                null,
                sViewsWithIds
            )
        );
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Receives the already mapped array; a view of the wrong type at any slot fails its cast with
     * a ClassCastException.
     */
    private KeyValueRowBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
        ) {
        super(
            bindingComponent,
            root,
            // localFieldCount
            0,
            (TextView) bindings[1],
            (TextView) bindings[2],
            0
        );
        ((LinearLayout) bindings[0]).setTag(null);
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

    /**
     * No variables are bound, so clearing the flags under the lock is all a rebind does.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
