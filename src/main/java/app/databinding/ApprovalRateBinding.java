/*
 * Binds a LinearLayout root and seven views found by id, passing them to OptionBarBinding in that
 * class's parameter order. It uses the same single-bit dirty cycle as the other bindings here: the
 * constructor calls invalidateAll, which sets the bit and requests a rebind, and executeBindings
 * clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import net.ybsm.yqds.R;

public class ApprovalRateBinding extends OptionBarBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_approval_rate, 1);
        sViewsWithIds.put(R.id.tv_one_approval_rate, 2);
        sViewsWithIds.put(R.id.v_one_rate, 3);
        sViewsWithIds.put(R.id.tv_two_approval_rate, 4);
        sViewsWithIds.put(R.id.v_two_rate, 5);
        sViewsWithIds.put(R.id.tv_three_approval_rate, 6);
        sViewsWithIds.put(R.id.view_bottom, 7);
    }
    public long mDirtyFlags = -1L;

    public ApprovalRateBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots are the seven mapped ids plus the root at 0, and the count must cover every
        // index in sViewsWithIds because the array is sized by it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ApprovalRateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order; for example, slot 6
        // (tv_three_approval_rate) comes third, before slot 4.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[6],
                (TextView) bindings[4], (View) bindings[3], (View) bindings[5], (View) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    mDirtyFlags = 0x1L;
        }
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
        synchronized (this) {
                    mDirtyFlags = 0;
        }
    }
}
