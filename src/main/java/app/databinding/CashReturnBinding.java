/*
 * Wires a layout whose slot-0 view is a NestedScrollView to its three TextViews and one Button,
 * then passes them to ButtonTextBinding. The public constructor has mapBindings fill a five-slot
 * array, and the private one casts the slots. One dirty flag runs the rebind cycle: invalidateAll
 * sets it and asks for a rebind, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.ybsm.yqds.R;

public class CashReturnBinding extends ButtonTextBinding {

    /**
     * Gives each child view id its slot in the mapBindings array, using slots 1 to 4; slot 0 holds
     * the tagged root.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.tv_timer, 1);
        viewIndexes.put(R.id.tv_diamo, 2);
        viewIndexes.put(R.id.tv_card_num, 3);
        viewIndexes.put(R.id.btn_return_cash, 4);
    }

    public CashReturnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must equal the highest slot in viewIndexes plus one, or the last view has no
        // room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }
    private CashReturnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Tagging the root under the library's dataBinding key lets the binding be looked up again
        // from its view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
