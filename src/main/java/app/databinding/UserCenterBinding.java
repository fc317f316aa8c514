/*
 * Binds a user-center screen whose 62 views, found by id, are collected into a 63-entry array with
 * the root LinearLayout in slot 0. The views range from title-bar items and the avatar to
 * counters, guidelines, a grid and a list. mapBindings fills the array from the static id table,
 * and the private constructor casts every slot and passes it to ProfileHeaderBinding in that
 * class's parameter order. There are no includes and no observed fields, so dirtyFlags only
 * records that a rebind is pending: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.widget.CircleImageView;

import com.kproduce.roundcorners.RoundConstraintLayout;
import com.kproduce.roundcorners.RoundTextView;

import net.ybsm.yqds.R;

/**
 * Supplies ProfileHeaderBinding with the views its constructor takes and adds only the
 * pending-binding bookkeeping.
 */
public class UserCenterBinding extends ProfileHeaderBinding {


    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 62 with no gaps, so the array size passed to mapBindings is the
        // highest slot plus one, 63. Adding an id means giving it the next slot here, raising that
        // count, and adding its cast to the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rl_user, 4);
        sViewsWithIds.put(R.id.iv_expert_bg, 5);
        sViewsWithIds.put(R.id.civ_avatar, 6);
        sViewsWithIds.put(R.id.iv_vip_tag, 7);
        sViewsWithIds.put(R.id.iv_monthly, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.iv_vipLogo, 10);
        sViewsWithIds.put(R.id.tv_viplimit, 11);
        sViewsWithIds.put(R.id.tv_profile, 12);
        sViewsWithIds.put(R.id.iv_user_msg, 13);
        sViewsWithIds.put(R.id.iv_user_sign, 14);
        sViewsWithIds.put(R.id.ll_member, 15);
        sViewsWithIds.put(R.id.tv_t1, 16);
        sViewsWithIds.put(R.id.tv_t2, 17);
        sViewsWithIds.put(R.id.tv_member_check, 18);
        sViewsWithIds.put(R.id.cl_buy, 19);
        sViewsWithIds.put(R.id.ll_points, 20);
        sViewsWithIds.put(R.id.tv_points, 21);
        sViewsWithIds.put(R.id.ll_diamo, 22);
        sViewsWithIds.put(R.id.tv_diamo, 23);
        sViewsWithIds.put(R.id.ll_silk, 24);
        sViewsWithIds.put(R.id.tv_silk, 25);
        sViewsWithIds.put(R.id.ll_coin, 26);
        sViewsWithIds.put(R.id.tv_coin, 27);
        sViewsWithIds.put(R.id.ll_attch1, 28);
        sViewsWithIds.put(R.id.tv_attch1, 29);
        sViewsWithIds.put(R.id.ll_fans1, 30);
        sViewsWithIds.put(R.id.tv_fans_num1, 31);
        sViewsWithIds.put(R.id.ll_lottery, 32);
        // Guideline ids get slots like any other view and are later cast to Guideline, so they
        // must stay real children of the layout.
        sViewsWithIds.put(R.id.guideline_1, 33);
        sViewsWithIds.put(R.id.tv_lottery, 34);
        sViewsWithIds.put(R.id.cl_points, 35);
        sViewsWithIds.put(R.id.guideline_2, 36);
        sViewsWithIds.put(R.id.cl_coupon, 37);
        sViewsWithIds.put(R.id.guideline_3, 38);
        sViewsWithIds.put(R.id.tv_coupon, 39);
        sViewsWithIds.put(R.id.cl_order, 40);
        sViewsWithIds.put(R.id.guideline_4, 41);
        sViewsWithIds.put(R.id.tv_order, 42);
        sViewsWithIds.put(R.id.ll_info, 43);
        sViewsWithIds.put(R.id.ll_attch, 44);
        sViewsWithIds.put(R.id.tv_attch, 45);
        sViewsWithIds.put(R.id.ll_fans, 46);
        sViewsWithIds.put(R.id.tv_fans_num, 47);
        sViewsWithIds.put(R.id.ll_memo, 48);
        sViewsWithIds.put(R.id.tv_plan_memo, 49);
        sViewsWithIds.put(R.id.ll_plan, 50);
        sViewsWithIds.put(R.id.tv_plan, 51);
        sViewsWithIds.put(R.id.ll_uni, 52);
        sViewsWithIds.put(R.id.tv_plan_uni, 53);
        sViewsWithIds.put(R.id.fl_honer, 54);
        sViewsWithIds.put(R.id.rv_model, 55);
        sViewsWithIds.put(R.id.gl_content, 56);
        sViewsWithIds.put(R.id.tv_video_collection, 57);
        sViewsWithIds.put(R.id.tv_help, 58);
        sViewsWithIds.put(R.id.iv_user_custom, 59);
        sViewsWithIds.put(R.id.iv_user_setting, 60);
        sViewsWithIds.put(R.id.tv_info, 61);
        sViewsWithIds.put(R.id.tv_study, 62);
    }
    /**
     * -1 sets every bit, so the binding stays dirty until the constructor's invalidateAll sets it
     * to 1.
     */
    public long dirtyFlags = -1L;

    public UserCenterBinding(DataBindingComponent bindingComponent, View root) {
        // Example: the view with id tv_title is stored at index 3 and ends up as the third-to-last
        // superclass argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 63, null, sViewsWithIds));
    }
    private UserCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows ProfileHeaderBinding's parameters, not slot numbers: the first
        // argument is slot 6 (id civ_avatar) and the second is slot 19. The cast type must match
        // the widget in the layout, not the id prefix; slots 59 and 60 carry iv_ ids but are cast
        // to TextView. A mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[6]
            , (LinearLayout) bindings[19]
            , (RoundConstraintLayout) bindings[37]
            , (RoundConstraintLayout) bindings[40]
            , (RoundConstraintLayout) bindings[35]
            , (LinearLayout) bindings[54]
            , (GridLayout) bindings[56]
            , (Guideline) bindings[33]
            , (Guideline) bindings[36]
            , (Guideline) bindings[38]
            , (Guideline) bindings[41]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (TextView) bindings[59]
            , (ImageView) bindings[13]
            , (TextView) bindings[60]
            , (ImageView) bindings[14]
            , (ImageView) bindings[10]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[44]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[46]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[43]
            , (RoundConstraintLayout) bindings[32]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[48]
            , (LinearLayout) bindings[50]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[52]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[55]
            , (View) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[45]
            , (TextView) bindings[29]
            , (TextView) bindings[27]
            , (TextView) bindings[39]
            , (TextView) bindings[23]
            , (TextView) bindings[47]
            , (TextView) bindings[31]
            , (TextView) bindings[58]
            , (TextView) bindings[61]
            , (TextView) bindings[34]
            , (RoundTextView) bindings[18]
            , (TextView) bindings[9]
            , (TextView) bindings[42]
            , (TextView) bindings[51]
            , (TextView) bindings[49]
            , (TextView) bindings[53]
            , (TextView) bindings[21]
            , (TextView) bindings[12]
            , (TextView) bindings[25]
            , (TextView) bindings[62]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[57]
            , (TextView) bindings[11]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root view so the library can later map it back to this binding.
        setRootTag(root);
        // Runs last, after every view has been handed to the superclass, so the scheduled pass
        // sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there is no included binding or observed field to
                // track.
                dirtyFlags = 1l;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still due. The lock pairs with the writes in
            // invalidateAll and executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass, because none of these views takes a bound
            // value.
            dirtyFlags = 0L;
        }
    }
}
