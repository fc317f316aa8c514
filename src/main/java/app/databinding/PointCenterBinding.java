/*
 * Binds a points screen to SectionListBinding. The constructor gathers a NestedScrollView root, an
 * inner LinearLayout, the total-points text, five action rows and a RecyclerView. It passes the
 * rows, the list and the text to the superclass and clears the tags on the two container views. No
 * expressions are bound, so the dirty flag only marks that a rebind was requested until
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class PointCenterBinding extends SectionListBinding {

    /**
     * IDs map to slots 2 through 8. Slots 0 and 1 have no ID entry and hold the scroll root and
     * the inner LinearLayout that the constructor casts.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_total_point, 2);
        sViewsWithIds.put(net.ybsm.yqds.R.id.ll_get_point, 3);
        sViewsWithIds.put(net.ybsm.yqds.R.id.ll_exchange_goods, 4);
        sViewsWithIds.put(net.ybsm.yqds.R.id.ll_exchange_bag, 5);
        sViewsWithIds.put(net.ybsm.yqds.R.id.ll_buy_point, 6);
        sViewsWithIds.put(net.ybsm.yqds.R.id.ll_ponit_guess, 7);
        sViewsWithIds.put(net.ybsm.yqds.R.id.rv_buy_list, 8);
    }

    public PointCenterBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 9 covers slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private PointCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow SectionListBinding's parameter order, not slot order. For example,
        // bindings[6] (ll_buy_point) goes first and bindings[2] (tv_total_point) goes last.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[2]
        );
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Stores this binding on the root under the data-binding key, which is separate from the
        // plain tags cleared just above.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first pass.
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
            // Nothing is bound, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
}
