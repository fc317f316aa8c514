/*
 * Concrete binding for an add-bank-card form. It maps nine views of the layout and passes eight of
 * them to LoginFormBindingBase. It also keeps one dirty flag: invalidateAll sets it to 1 and
 * executeBindings clears it. No values are bound, so executeBindings does nothing beyond clearing
 * that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import cn.belrotec.score.widget.LoginClearEditText;

import net.ybsm.yqds.R;

public class ActivityDiamoAddBankCardBinding extends LoginFormBindingBase {
    public static final SparseIntArray viewIndexMap =
        new SparseIntArray();
    
    // Maps view ids of the layout to their index in the bindings array
    static {

        viewIndexMap.put(R.id.et_bank_holder, 1);
        viewIndexMap.put(R.id.et_bank_card, 2);
        viewIndexMap.put(R.id.et_bank_info, 3);
        viewIndexMap.put(R.id.et_bank_deposit, 4);
        viewIndexMap.put(R.id.et_phone, 5);
        viewIndexMap.put(R.id.et_code, 6);
        viewIndexMap.put(R.id.tv_send_code, 7);
        viewIndexMap.put(R.id.tv_add_bank_card_sure, 8);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll call replaces it with 1 before the binding
     * is used.
     */
    public long dirtyFlags = -1L;

    public ActivityDiamoAddBankCardBinding(
        DataBindingComponent bindingComponent,
        View root
    ) {
        // Nine slots hold the NestedScrollView root at 0 and the eight ids at slots 1 to 8; null
        // means the layout has no includes.
        this(
            bindingComponent,
            root,
            mapBindings(
                bindingComponent,
                root, 
                9, 
                null, 
                viewIndexMap
            )
        );
    }

    private ActivityDiamoAddBankCardBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // The base receives the views in alphabetical order of their ids, not slot order:
        // et_bank_card (slot 2), et_bank_deposit (4), et_bank_holder (1), et_bank_info (3),
        // et_code (6), et_phone (5), then tv_add_bank_card_sure (8) and tv_send_code (7).
        super(
            bindingComponent,
            root,
            0,
            (LoginClearEditText) bindings[2],
            (LoginClearEditText) bindings[4],
            (LoginClearEditText) bindings[1],
            (LoginClearEditText) bindings[3],
            (LoginClearEditText) bindings[6],
            (LoginClearEditText) bindings[5],
            (TextView) bindings[8],
            (TextView) bindings[7]
        );
        ((NestedScrollView) bindings[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(root) returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including the initial -1 if invalidateAll had
            // not yet run.
            if ((dirtyFlags != 0)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
