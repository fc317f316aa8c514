/*
 * Wires a layout of a RelativeLayout container, a RadioGroup with three RadioButtons, a divider
 * View and a TextView, then passes them to BaseRadioBinding. The public constructor has
 * mapBindings fill an eight-slot array, and the private one casts the slots. A single dirty flag,
 * set by invalidateAll and cleared by executeBindings, drives hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.ybsm.yqds.R;

public class FilterCheckBinding extends BaseRadioBinding {

    /**
     * Slots 1 to 7 follow this map. Slot 6 is cast only to android.view.View, so any widget type
     * may sit at that id.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.tablayout, 1);
        viewIndexes.put(R.id.checkGroup, 2);
        viewIndexes.put(R.id.cb_Check1, 3);
        viewIndexes.put(R.id.cb_Check2, 4);
        viewIndexes.put(R.id.cb_Check3, 5);
        viewIndexes.put(R.id.view4, 6);
        viewIndexes.put(R.id.tv_fifler, 7);
    }

    public FilterCheckBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIndexes));
    }
    private FilterCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three RadioButtons from slots 3 to 5 go first, then the group from slot 2, the
        // RelativeLayout from slot 1, the TextView from slot 7 and the View from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag("true");
        // Just above, the slot-0 view's plain tag is set to the string "true" rather than cleared,
        // so code that reads that tag sees it. The keyed dataBinding tag set here is stored apart
        // and does not replace it.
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
