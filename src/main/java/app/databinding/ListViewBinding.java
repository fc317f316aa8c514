/*
 * Binds a two-slot layout: a root LinearLayout in slot 0 and the RecyclerView with id listView in
 * slot 1, which is passed to the base as its only view. With no expressions, the binding cycle
 * only sets and clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import net.ybsm.yqds.R;

public class ListViewBinding extends PlainListBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {

        viewIds.put(R.id.listView, 1);
    }

    public ListViewBinding(DataBindingComponent bindingComponent, View root) {
        // Null is passed for includes because this layout has none; 2 is the slot count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
    }
    private ListViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 replaces the all-ones initial flags, and executeBindings resets it
                // to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
