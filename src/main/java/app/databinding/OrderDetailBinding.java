/*
 * Connects the views of an order detail screen, whose root is a RelativeLayout, to the typed
 * fields of the parent binding class, with no data variables bound. The static table assigns each
 * view id a slot, and the public constructor has ViewDataBinding.mapBindings walk the root view
 * tree to fill a 19-slot array. The private constructor casts those slots into the superclass
 * constructor. executeBindings, hasPendingBindings and invalidateAll only read or write the single
 * dirty flag, so a rebind just clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class OrderDetailBinding extends ActivityPointMallOrderDetailBinding {

    /**
     * Slot numbers are indexes into the array from mapBindings and must stay below the count of 19
     * passed there; slot 0 is reserved for the root view.
     */
    public static final android.util.SparseIntArray sViewIds;

    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.iv_icon, 1);
        sViewIds.put(R.id.tv_title, 2);
        sViewIds.put(R.id.tv_prop, 3);
        sViewIds.put(R.id.tv_point, 4);
        sViewIds.put(R.id.oredr_1, 5);
        sViewIds.put(R.id.tv_orderNo, 6);
        sViewIds.put(R.id.oredr_2, 7);
        sViewIds.put(R.id.tv_orderTime, 8);
        sViewIds.put(R.id.oredr_3, 9);
        sViewIds.put(R.id.tv_orderType, 10);
        sViewIds.put(R.id.ll_address, 11);
        sViewIds.put(R.id.address_1, 12);
        sViewIds.put(R.id.tv_billType, 13);
        sViewIds.put(R.id.address_2, 14);
        sViewIds.put(R.id.tv_billNo, 15);
        sViewIds.put(R.id.tv_copy_bill, 16);
        sViewIds.put(R.id.address_3, 17);
        sViewIds.put(R.id.tv_address, 18);
    }

    public OrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array holds 19 slots, the root plus 18 mapped ids; null means the layout has no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewIds));
    }

    // takes the views already mapped from the layout
    private OrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The arguments follow the superclass
        // parameter order, not slot order, for example slot 12 comes first and slot 1 fourth, and
        // each cast must match the real view type or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[1]
                , (com.kproduce.roundcorners.RoundConstraintLayout) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (com.kproduce.roundcorners.RoundTextView) bindings[16]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding(root)
        // return this instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initializer has set the flag to -1, replacing it with 1 and
        // scheduling the first, empty binding pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no variables to push into views, a binding pass only marks the flag clean.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that executeBindings and invalidateAll use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means pending; 1 is the only bit used here.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
