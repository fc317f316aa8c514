/*
 * Binds the bank card screen layout, which has no bound variables. A static table assigns nine
 * view ids to slots 1–9 of the array that mapBindings fills, with the root scroll view in slot 0,
 * and the private constructor hands those slots to the base class in that class's argument order.
 * The only state is mDirtyFlags, which is read and written under this object's lock. invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.EmailCenterTextView;

import net.ybsm.yqds.R;

public class ActivityMyBankCardBinding extends AbstractEmailCenterBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bank_1, 1);
        sViewsWithIds.put(R.id.iv_bank_ico_1, 2);
        sViewsWithIds.put(R.id.tv_bank_info_1, 3);
        sViewsWithIds.put(R.id.tv_bank_card_1, 4);
        sViewsWithIds.put(R.id.ll_bank_2, 5);
        sViewsWithIds.put(R.id.iv_bank_ico_2, 6);
        sViewsWithIds.put(R.id.tv_bank_info_2, 7);
        sViewsWithIds.put(R.id.tv_bank_card_2, 8);
        sViewsWithIds.put(R.id.tv_add_bank, 9);
    }

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityMyBankCardBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the slot count: the root at 0 plus the nine ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private ActivityMyBankCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[6], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[5], (EmailCenterTextView) bindings[9], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[7]);
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // Invalidate all binding fields.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
