/*
 * Binds a six-view address form layout. mapBindings collects the views into a seven-slot array,
 * the constructor hands them to RegisterFormBindingBase, and the dirty-flag methods schedule and
 * clear rebinds. No variables are bound, so a rebind only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.ybsm.yqds.R;

public class AddressEditBinding extends RegisterFormBindingBase {

    /**
     * Maps each layout view id to its slot in the bindings array. Slots 1–6 are used here, and
     * slot 0 holds the root scroll view.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.et_receiver, 1);
        VIEWS_WITH_IDS.put(R.id.et_phone, 2);
        VIEWS_WITH_IDS.put(R.id.et_address1, 3);
        VIEWS_WITH_IDS.put(R.id.et_address2, 4);
        VIEWS_WITH_IDS.put(R.id.cb_default, 5);
        VIEWS_WITH_IDS.put(R.id.tv_save, 6);
    }

    public AddressEditBinding(DataBindingComponent bindingComponent, View root) {
        // The count 7 must exceed the highest slot index (6) so every id in VIEWS_WITH_IDS has
        // room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }
    private AddressEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: the check box at slot 5 is
        // passed first. If the id table changes, the matching cast index must change with it.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (cn.belrotec.score.widget.LoginClearEditText) bindings[4]
            , (cn.belrotec.score.widget.LoginClearEditText) bindings[2]
            , (cn.belrotec.score.widget.LoginClearEditText) bindings[1]
            , (com.kproduce.roundcorners.RoundButton) bindings[6]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
