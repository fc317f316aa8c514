/*
 * Concrete binding that maps 41 view ids to slots 1 to 41 of a 42-entry array, fills that array by
 * walking the inflated view tree, and passes the views in those slots, cast to their widget types,
 * to the MatchSettingsBinding constructor. It then tags the root with itself and marks itself
 * dirty. A single mDirtyFlags value, guarded by this object's lock, drives the rebind cycle:
 * invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports any nonzero value,
 * and executeBindings clears it without writing view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import net.ybsm.yqds.R;

public class SignRewardBinding extends MatchSettingsBinding  {

    /**
     * Slot 0 is absent from this table and is read later as the root RelativeLayout, so the
     * highest slot, 41, sets the array size passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.tv_silknum, 1);
        sViewsWithIds.put(R.id.tv_silk_info, 2);
        sViewsWithIds.put(R.id.tv_count_day, 3);
        sViewsWithIds.put(R.id.tv_silk_tips, 4);
        // Slots 5 to 32 come in groups of four per numbered entry n: 5+4n, 6+4n, 7+4n and 8+4n for
        // silkbag, signed, day and gift, so n = 2 gives 13, 14, 15 and 16.
        sViewsWithIds.put(R.id.tv_silkbag_0, 5);
        sViewsWithIds.put(R.id.iv_signed_0, 6);
        sViewsWithIds.put(R.id.tv_day_0, 7);
        sViewsWithIds.put(R.id.tv_gift_0, 8);
        sViewsWithIds.put(R.id.tv_silkbag_1, 9);
        sViewsWithIds.put(R.id.iv_signed_1, 10);
        sViewsWithIds.put(R.id.tv_day_1, 11);
        sViewsWithIds.put(R.id.tv_gift_1, 12);
        sViewsWithIds.put(R.id.tv_silkbag_2, 13);
        sViewsWithIds.put(R.id.iv_signed_2, 14);
        sViewsWithIds.put(R.id.tv_day_2, 15);
        sViewsWithIds.put(R.id.tv_gift_2, 16);
        sViewsWithIds.put(R.id.tv_silkbag_3, 17);
        sViewsWithIds.put(R.id.iv_signed_3, 18);
        sViewsWithIds.put(R.id.tv_day_3, 19);
        sViewsWithIds.put(R.id.tv_gift_3, 20);
        sViewsWithIds.put(R.id.tv_silkbag_4, 21);
        sViewsWithIds.put(R.id.iv_signed_4, 22);
        sViewsWithIds.put(R.id.tv_day_4, 23);
        sViewsWithIds.put(R.id.tv_gift_4, 24);
        sViewsWithIds.put(R.id.tv_silkbag_5, 25);
        sViewsWithIds.put(R.id.iv_signed_5, 26);
        sViewsWithIds.put(R.id.tv_day_5, 27);
        sViewsWithIds.put(R.id.tv_gift_5, 28);
        sViewsWithIds.put(R.id.tv_silkbag_6, 29);
        sViewsWithIds.put(R.id.iv_signed_6, 30);
        sViewsWithIds.put(R.id.tv_day_6, 31);
        sViewsWithIds.put(R.id.tv_gift_6, 32);
        sViewsWithIds.put(R.id.rv_list, 33);
        sViewsWithIds.put(R.id.tv_sign, 34);
        sViewsWithIds.put(R.id.flLayout_bg, 35);
        sViewsWithIds.put(R.id.iv_close, 36);
        sViewsWithIds.put(R.id.ll_cont, 37);
        sViewsWithIds.put(R.id.txt_title, 38);
        sViewsWithIds.put(R.id.txt_msg, 39);
        sViewsWithIds.put(R.id.btn_neg, 40);
        sViewsWithIds.put(R.id.iv_top, 41);
    }

    /**
     * mapBindings walks the view tree under root and puts each view whose id is in sViewsWithIds
     * into its slot of a new 42-element array (highest slot 41 plus one); null means no included
     * layouts are tracked.
     */
    public SignRewardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
    }
    /**
     * Forwards 41 cast views in the order the superclass constructor declares its parameters, not
     * in slot order: the first is slot 40, the last slot 38. The 0 means no observable local
     * fields. A view of another type throws ClassCastException, while a slot mapBindings left null
     * passes through as null.
     */
    private SignRewardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.kproduce.roundcorners.RoundButton) bindings[40]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (com.kproduce.roundcorners.RoundTextView) bindings[34]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.kproduce.roundcorners.RoundTextView) bindings[5]
            , (com.kproduce.roundcorners.RoundTextView) bindings[9]
            , (com.kproduce.roundcorners.RoundTextView) bindings[13]
            , (com.kproduce.roundcorners.RoundTextView) bindings[17]
            , (com.kproduce.roundcorners.RoundTextView) bindings[21]
            , (com.kproduce.roundcorners.RoundTextView) bindings[25]
            , (com.kproduce.roundcorners.RoundTextView) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Storing this object under the library's dataBinding tag lets
        // DataBindingUtil.getBinding(root) return it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // By now the field initializer has set mDirtyFlags to all ones, because initializers run
        // right after super() returns; this call lowers it to 1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * The flag is written under this object's lock, but requestRebind is called outside it, and
     * ViewDataBinding schedules executeBindings for later rather than running it at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero value counts as pending, so after construction this returns true (flags 1) until
     * executeBindings runs, and false after it (flags 0).
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears every dirty bit under the lock and sets no view values, so a rebind only turns
     * hasPendingBindings back to false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all 64 bits set, but invalidateAll in the constructor replaces that with 1. Read
     * and write it inside synchronized(this), as the methods above do.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
