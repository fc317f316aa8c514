/*
 * Concrete binding for a filter dialog inside a RoundConstraintLayout. It has a close icon, a
 * match-info text, a list, a bottom spacer, and confirm and reset texts. mapBindings fills a
 * seven-slot array, and the constructor passes the cast views to RecyclerListBinding. No values
 * are bound, so the overrides only set and clear mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kproduce.roundcorners.RoundConstraintLayout;

import net.ybsm.yqds.R;

public class DialogBasketballSuspendFilterBinding extends RecyclerListBinding {

    public static final SparseIntArray sheetViewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        // These are slots 1 to 6. Slot 0 is the RoundConstraintLayout, so the array size passed to
        // mapBindings is 7.
        sheetViewIds.put(R.id.iv_close, 1);
        sheetViewIds.put(R.id.tv_match_info, 2);
        sheetViewIds.put(R.id.rv_list, 3);
        sheetViewIds.put(R.id.bottom_space, 4);
        sheetViewIds.put(R.id.tv_confirm, 5);
        sheetViewIds.put(R.id.tv_reset, 6);
    }


    public DialogBasketballSuspendFilterBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sheetViewIds));
    }

    private DialogBasketballSuspendFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order. Slot 4
        // (bottom_space) comes first as a plain View, and slot 6 (tv_reset) comes last.
        super(bindingComponent, root, 0,
                (View) bindings[4],
                (ImageView) bindings[1],
                (RecyclerView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[6]);

        ((RoundConstraintLayout) bindings[0]).setTag(null);


        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0b1L equals 0x1L. Only being nonzero matters to hasPendingBindings.
            mDirtyFlags = 0b1L;
        }
        requestRebind();
    }

}
