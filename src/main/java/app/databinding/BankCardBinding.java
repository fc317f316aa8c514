/*
 * Binds the bank card form layout to the fields of ActivityChangeBankCardBinding. The public
 * constructor walks the view tree into a ten-slot array, and the private one casts those views
 * into the superclass. mDirtyFlags is the only rebind state: invalidateAll sets it and schedules a
 * pass, hasPendingBindings tests it, and executeBindings clears it, because the layout has no
 * expressions to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import cn.belrotec.score.widget.LoginClearEditText;

public class BankCardBinding extends ActivityChangeBankCardBinding {

    /**
     * Maps ids to slots 2 to 9; slots 0 and 1, the root NestedScrollView and its LinearLayout, are
     * found by their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.ybsm.yqds.R.id.et_bank_holder, 2);
        sViewsWithIds.put(net.ybsm.yqds.R.id.et_bank_card, 3);
        sViewsWithIds.put(net.ybsm.yqds.R.id.et_bank_info, 4);
        sViewsWithIds.put(net.ybsm.yqds.R.id.et_bank_deposit, 5);
        sViewsWithIds.put(net.ybsm.yqds.R.id.et_phone, 6);
        sViewsWithIds.put(net.ybsm.yqds.R.id.et_code, 7);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_send_code, 8);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_add_bank_card_sure, 9);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1, so the
     * binding counts as pending from creation.
     */
    public long mDirtyFlags = -1L;

    public BankCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private BankCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 3 (et_bank_card)
        // is passed first and slot 2 (et_bank_holder) third.
        super(bindingComponent, root, 0, (LoginClearEditText) bindings[3], (LoginClearEditText) bindings[5],
                (LoginClearEditText) bindings[2], (LoginClearEditText) bindings[4], (LoginClearEditText) bindings[7],
                (LoginClearEditText) bindings[6], (TextView) bindings[9], (TextView) bindings[8]);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Stores this binding on the root view so it can be looked up later from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
