/*
 * Binds a coin-detail layout that includes a shared list-status layout, and forwards each
 * lifecycle call to that included binding so the two stay in step. Construction maps twelve slots,
 * links the included binding as a child, then invalidates both. invalidateAll, hasPendingBindings
 * and executeBindings each handle this binding's own flag first and then the child's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class CoinDetailBinding extends CheckFilterBinding {
    
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        // Sized to the twelve binding slots. setIncludes says the root at slot 0 contains
        // common_recycle_status_view, whose binding lands in slot 1 and is cast to
        // BaseRefreshListBinding below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(0, 
            new String[] {"common_recycle_status_view"},
            new int[] {1},
            new int[] {R.layout.common_recycle_status_view});
    }
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.tv_data, 2);
        VIEW_IDS.put(R.id.tv_play, 3);
        VIEW_IDS.put(R.id.cb_in, 4);
        VIEW_IDS.put(R.id.cb_out, 5);
        VIEW_IDS.put(R.id.tv_bill, 6);
        VIEW_IDS.put(R.id.ll_in, 7);
        VIEW_IDS.put(R.id.tv_coin_in, 8);
        VIEW_IDS.put(R.id.ll_out, 9);
        VIEW_IDS.put(R.id.tv_coin_out, 10);
        VIEW_IDS.put(R.id.textView25, 11);
    }
    
    public long mDirtyFlags = -1L;
    
    public CoinDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }
    
    private CoinDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
            (CheckBox) bindings[4], (CheckBox) bindings[5], (BaseRefreshListBinding) bindings[1],
            (LinearLayout) bindings[7], (LinearLayout) bindings[9], (TextView) bindings[11],
            (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[10],
            (TextView) bindings[2], (TextView) bindings[3]);
        // Makes this binding the parent of the included one, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.recycleStatus);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one local field passed to super owns bit 0x1, so the invalidate-all bit is
                // the next one, 0x2.
                mDirtyFlags = 0x2L;
        }
        recycleStatus.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here. Only when both flags are
        // clear does this return false.
        if (recycleStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        // Runs the included layout's pending bindings after this binding's own flag has been
        // cleared.
        executeBindingsOn(recycleStatus);
    }
}
