/*
 * Binds a VIP price page with four price cards and four right-hand labels, and has no data
 * variables. The public constructor maps 48 slots by view id. The private one hands them to the
 * parent binding grouped by view kind rather than by card. The dirty-flag methods only record
 * whether an empty rebind is pending. Slot 0 is the root scroll view, found by its binding tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.EmailCenterTextView;

import com.kproduce.roundcorners.RoundTextView;

import net.ybsm.yqds.R;

public class VipPriceBinding extends ContentBaseBinding {
    
    /**
     * Each card takes a run of consecutive slots in this order: container, image, top row,
     * discount, day, tick, price, optional tips, original price, skill bag and mask. Cards 1 and 4
     * carry a tips view and take eleven slots; cards 2 and 3 take ten.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.ll_layout_price, 1);
        VIEW_IDS.put(R.id.ll_price_1, 2);
        VIEW_IDS.put(R.id.iv_price_1, 3);
        VIEW_IDS.put(R.id.ll_top_1, 4);
        VIEW_IDS.put(R.id.tv_discount_1, 5);
        VIEW_IDS.put(R.id.tv_day_1, 6);
        VIEW_IDS.put(R.id.tv_tick_1, 7);
        VIEW_IDS.put(R.id.tv_price_1, 8);
        VIEW_IDS.put(R.id.tv_tips_1, 9);
        VIEW_IDS.put(R.id.tv_orig_price_1, 10);
        VIEW_IDS.put(R.id.tv_skill_bag_1, 11);
        VIEW_IDS.put(R.id.rl_mask_1, 12);
        // Card 2 starts at 13 because card 1 filled slots 2 to 12: eleven views, including
        // tv_tips_1 at 9.
        VIEW_IDS.put(R.id.ll_price_2, 13);
        VIEW_IDS.put(R.id.iv_price_2, 14);
        VIEW_IDS.put(R.id.ll_top_2, 15);
        VIEW_IDS.put(R.id.tv_discount_2, 16);
        VIEW_IDS.put(R.id.tv_day_2, 17);
        VIEW_IDS.put(R.id.tv_tick_2, 18);
        VIEW_IDS.put(R.id.tv_price_2, 19);
        VIEW_IDS.put(R.id.tv_orig_price_2, 20);
        VIEW_IDS.put(R.id.tv_skill_bag_2, 21);
        VIEW_IDS.put(R.id.rl_mask_2, 22);
        VIEW_IDS.put(R.id.ll_price_3, 23);
        VIEW_IDS.put(R.id.iv_price_3, 24);
        VIEW_IDS.put(R.id.ll_top_3, 25);
        VIEW_IDS.put(R.id.tv_discount_3, 26);
        VIEW_IDS.put(R.id.tv_day_3, 27);
        VIEW_IDS.put(R.id.tv_tick_3, 28);
        VIEW_IDS.put(R.id.tv_price_3, 29);
        VIEW_IDS.put(R.id.tv_orig_price_3, 30);
        VIEW_IDS.put(R.id.tv_skill_bag_3, 31);
        VIEW_IDS.put(R.id.rl_mask_3, 32);
        // Card 4 starts at 33, after card 3's ten slots from 23 to 32, so its tips view lands at
        // 40.
        VIEW_IDS.put(R.id.ll_price_4, 33);
        VIEW_IDS.put(R.id.iv_price_4, 34);
        VIEW_IDS.put(R.id.ll_top_4, 35);
        VIEW_IDS.put(R.id.tv_discount_4, 36);
        VIEW_IDS.put(R.id.tv_day_4, 37);
        VIEW_IDS.put(R.id.tv_tick_4, 38);
        VIEW_IDS.put(R.id.tv_price_4, 39);
        VIEW_IDS.put(R.id.tv_tips_4, 40);
        VIEW_IDS.put(R.id.tv_orig_price_4, 41);
        VIEW_IDS.put(R.id.tv_skill_bag_4, 42);
        VIEW_IDS.put(R.id.rl_mask_4, 43);
        // The four right labels follow the last card at 44 to 47, which is why the array needs 48
        // slots.
        VIEW_IDS.put(R.id.tv_right_1, 44);
        VIEW_IDS.put(R.id.tv_right_2, 45);
        VIEW_IDS.put(R.id.tv_right_3, 46);
        VIEW_IDS.put(R.id.tv_right_4, 47);
    }
    
    /**
     * Every bit is set at first, so a pending rebind is reported even before invalidateAll narrows
     * the flag to 0x1.
     */
    public long mDirtyFlags = -1L;
    
    public VipPriceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, null, VIEW_IDS));
    }
    
    private VipPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor's parameters, grouped by role across
        // the cards. For example, slots 3, 14, 24 and 34 are the four card images, and 9 and 40
        // come last as the two tips views. Each cast must match the view actually found at that
        // slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0,
            (ImageView) bindings[3], (ImageView) bindings[14], (ImageView) bindings[24], (ImageView) bindings[34],
            (LinearLayout) bindings[1], (RelativeLayout) bindings[2], (RelativeLayout) bindings[13],
            (RelativeLayout) bindings[23], (RelativeLayout) bindings[33], (LinearLayout) bindings[4],
            (LinearLayout) bindings[15], (LinearLayout) bindings[25], (LinearLayout) bindings[35],
            (NestedScrollView) bindings[0], (RelativeLayout) bindings[12], (RelativeLayout) bindings[22],
            (RelativeLayout) bindings[32], (RelativeLayout) bindings[43], (TextView) bindings[6],
            (TextView) bindings[17], (TextView) bindings[27], (TextView) bindings[37],
            (RoundTextView) bindings[5], (RoundTextView) bindings[16], (RoundTextView) bindings[26],
            (RoundTextView) bindings[36], (TextView) bindings[10], (TextView) bindings[20],
            (TextView) bindings[30], (TextView) bindings[41], (TextView) bindings[8], (TextView) bindings[19],
            (TextView) bindings[29], (TextView) bindings[39], (TextView) bindings[44], (TextView) bindings[45],
            (TextView) bindings[46], (TextView) bindings[47], (EmailCenterTextView) bindings[11],
            (EmailCenterTextView) bindings[21], (EmailCenterTextView) bindings[31],
            (EmailCenterTextView) bindings[42], (TextView) bindings[7], (TextView) bindings[18],
            (TextView) bindings[28], (TextView) bindings[38], (TextView) bindings[9], (TextView) bindings[40]);
        // Clears the binding tag on the root scroll view now that the slots have been mapped.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Replaces the initial all-bits flag with 0x1 and schedules the first, empty rebind.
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
        // No expressions are bound, so executing only clears the flag. hasPendingBindings then
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
}
