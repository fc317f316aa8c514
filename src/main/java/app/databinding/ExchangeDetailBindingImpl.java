/*
 * Concrete binding whose root, in slot 0, is a SmartRefreshLayout holding a list, point and price
 * text views, round buttons and info panels. The public constructor asks mapBindings for a
 * sixteen-slot array built from the id table. The private one casts each slot in the order the
 * superclass constructor declares its parameters, not in slot order. No expressions are bound, so
 * the dirty flag only tracks whether a rebind was requested and has not yet run.
 */
package app.databinding;

import android.view.View;

import net.ybsm.yqds.R;

public class ExchangeDetailBindingImpl extends RefreshListBaseBinding {

    /**
     * Slot numbers must stay below the sixteen passed to mapBindings; adding an id means raising
     * that size and adding its argument to the super call.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image_bg, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.tv_points, 3);
        sViewsWithIds.put(R.id.tv_point_1, 4);
        sViewsWithIds.put(R.id.tv_originPrice, 5);
        sViewsWithIds.put(R.id.bt_points, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.cl_exchangeInfo, 8);
        sViewsWithIds.put(R.id.tv_con_1, 9);
        sViewsWithIds.put(R.id.ll_useInfo, 10);
        sViewsWithIds.put(R.id.tv_use_1, 11);
        sViewsWithIds.put(R.id.cl_rightInfo, 12);
        sViewsWithIds.put(R.id.tv_legal_1, 13);
        sViewsWithIds.put(R.id.tv_changer, 14);
        sViewsWithIds.put(R.id.tv_less, 15);
    }

    public ExchangeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ExchangeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: bt_points sits in slot 6 yet is the first view argument; each cast must match
        // the view's real class, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[8]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.kproduce.roundcorners.RoundButton) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (com.kproduce.roundcorners.RoundButton) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // refreshLayout is the superclass field filled from slot 0, so this clears the marker tag
        // on the root.
        this.refreshLayout.setTag(null);
        setRootTag(root);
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

    public long mDirtyFlags = -1L;
}
