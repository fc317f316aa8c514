/*
 * Wires a layout whose slot-0 view is a NestedScrollView to eleven child views and passes them to
 * ActivityDiamoCashBinding. The public constructor has mapBindings fill a twelve-slot array by id,
 * and the private one casts each slot to its widget class. A single dirty flag, set by
 * invalidateAll and cleared by executeBindings, is what hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.ybsm.yqds.R;

public class CashWithdrawBinding extends ActivityDiamoCashBinding {

    /**
     * Slots 1 to 11 follow this map. Adding a view means a new id here, a larger count in the
     * constructor and a new cast argument.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.ll_bank_empty, 1);
        viewIndexes.put(R.id.rl_bank_info, 2);
        viewIndexes.put(R.id.tv_bank_info, 3);
        viewIndexes.put(R.id.iv_bank_ico, 4);
        viewIndexes.put(R.id.tv_most_cash, 5);
        viewIndexes.put(R.id.textView19, 6);
        viewIndexes.put(R.id.et_damio_cash_num, 7);
        viewIndexes.put(R.id.tv_damio_all, 8);
        viewIndexes.put(R.id.tv_daimo_min, 9);
        viewIndexes.put(R.id.tv_damio_succ, 10);
        viewIndexes.put(R.id.bt_sure_cash, 11);
    }

    public CashWithdrawBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIndexes));
    }
    private CashWithdrawBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; the button from slot 11
        // goes first and the LoginClearEditText from slot 7 second. An id missing from the layout
        // leaves a null slot, which is passed on as null. A view of another class throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (cn.belrotec.score.widget.LoginClearEditText) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (cn.belrotec.score.widget.NoPaddingTextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This replaces the all-ones starting value with 1, so hasPendingBindings stays true until
        // the first executeBindings sets the flag to 0.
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
