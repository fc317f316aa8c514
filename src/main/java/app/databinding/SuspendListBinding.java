/*
 * Wires a layout with a FrameLayout in slot 0 and a single RecyclerView to ListBaseBinding.
 * mapBindings fills a two-slot array, and the private constructor casts the slots. A single dirty
 * flag, set by invalidateAll and cleared by executeBindings, drives hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.ybsm.yqds.R;

public class SuspendListBinding extends ListBaseBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // Only rv_suspend is mapped, to slot 1. A layout without that id leaves the slot null, and
        // null is passed to the superclass.
        viewIndexes.put(R.id.rv_suspend, 1);
    }

    public SuspendListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIndexes));
    }
    private SuspendListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Besides the RecyclerView, a fixed 1 goes to ListBaseBinding as its last argument.
        // Changing it changes what the superclass receives for every instance.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , 1);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and asks for a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
