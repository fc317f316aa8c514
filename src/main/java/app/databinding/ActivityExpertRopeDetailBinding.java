/*
 * Binds the rope detail screen. Two includes nested under the views at slots 2 and 3 land in slots
 * 4 and 5, and 47 view ids map to slots 6–52. mapBindings fills a 53-slot array that feeds
 * ListScreenBinding's constructor. headerInclude and detailInclude are the nested bindings: the
 * constructor attaches them, and each pending check, execution and invalidation visits this
 * binding's mDirtyFlags and then both of them.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.widget.EmailCenterTextView;

import com.classic.common.MultipleStatusView;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ybsm.yqds.R;

public class ActivityExpertRopeDetailBinding extends ListScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 53 is the highest slot (52) plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(53);
        // The view at slot 2 contains layout_expert_plan_detail_top, and its binding is stored at
        // slot 4.
        sIncludes.setIncludes(2,
                new String[]{"layout_expert_plan_detail_top"},
                new int[]{4},
                new int[]{R.layout.layout_expert_plan_detail_top});
        // The view at slot 3 contains layout_expert_plan_detail_reasons, and its binding is stored
        // at slot 5.
        sIncludes.setIncludes(3,
                new String[]{"layout_expert_plan_detail_reasons"},
                new int[]{5},
                new int[]{R.layout.layout_expert_plan_detail_reasons});
        // Ids start at slot 6 so they never collide with the root, the two parent views or the two
        // include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.back_img, 7);
        sViewsWithIds.put(R.id.iv_share, 8);
        sViewsWithIds.put(R.id.contentView, 9);
        sViewsWithIds.put(R.id.scrollview, 10);
        sViewsWithIds.put(R.id.tv_points, 11);
        sViewsWithIds.put(R.id.tv_state, 12);
        sViewsWithIds.put(R.id.tv_pointsucc, 13);
        sViewsWithIds.put(R.id.ll_success, 14);
        sViewsWithIds.put(R.id.tv_success, 15);
        sViewsWithIds.put(R.id.time_layout, 16);
        sViewsWithIds.put(R.id.tv_time_layout_text, 17);
        sViewsWithIds.put(R.id.tv_time_day, 18);
        sViewsWithIds.put(R.id.tv_time_hours, 19);
        sViewsWithIds.put(R.id.tv_time_minute, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
        sViewsWithIds.put(R.id.tv_play_let, 22);
        sViewsWithIds.put(R.id.tv_num, 23);
        sViewsWithIds.put(R.id.tv_bouns, 24);
        sViewsWithIds.put(R.id.rl_public_list, 25);
        sViewsWithIds.put(R.id.iv_plan_type, 26);
        sViewsWithIds.put(R.id.tv_plan_num, 27);
        sViewsWithIds.put(R.id.tv_plantime, 28);
        sViewsWithIds.put(R.id.ll_bouns, 29);
        sViewsWithIds.put(R.id.tv_info, 30);
        sViewsWithIds.put(R.id.tv_check, 31);
        sViewsWithIds.put(R.id.rv_bouns, 32);
        sViewsWithIds.put(R.id.ll_share, 33);
        sViewsWithIds.put(R.id.tv_focus, 34);
        sViewsWithIds.put(R.id.tv_cut_image, 35);
        sViewsWithIds.put(R.id.tv_weichat, 36);
        sViewsWithIds.put(R.id.tv_friend, 37);
        sViewsWithIds.put(R.id.ll_sell, 38);
        sViewsWithIds.put(R.id.recycleView, 39);
        sViewsWithIds.put(R.id.ll_bottmo_tip, 40);
        sViewsWithIds.put(R.id.ll_lock_desc, 41);
        sViewsWithIds.put(R.id.ll_coupon_tips, 42);
        sViewsWithIds.put(R.id.tv_pay_price, 43);
        sViewsWithIds.put(R.id.tv_coupon_price, 44);
        sViewsWithIds.put(R.id.tv_pay, 45);
        sViewsWithIds.put(R.id.tv_1, 46);
        sViewsWithIds.put(R.id.tv_pay_gold, 47);
        sViewsWithIds.put(R.id.tv_2, 48);
        sViewsWithIds.put(R.id.tv_3, 49);
        sViewsWithIds.put(R.id.tv_total_pay, 50);
        sViewsWithIds.put(R.id.textView9, 51);
        sViewsWithIds.put(R.id.tv_nolock_tip, 52);
    }

    /**
     * All bits set, so a new instance reads as pending before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityExpertRopeDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Passes the same count and tables the static block built, so every slot number in them
        // fits the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private ActivityExpertRopeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, cast to MultipleStatusView. Slots 4 and 5 are include bindings, and
        // slot 1 is not passed, only tag-cleared. The casts must follow the superclass parameter
        // order exactly.
        super(bindingComponent, root, 2, (ImageView) bindings[7], (SmartRefreshLayout) bindings[9], (LayoutExpertPlanDetailTopBinding) bindings[4], (ImageView) bindings[26], (ImageView) bindings[8], (LinearLayout) bindings[40], (RoundLinearLayout) bindings[29], (LinearLayout) bindings[42], (LinearLayout) bindings[41], (LinearLayout) bindings[38], (LinearLayout) bindings[33], (LinearLayout) bindings[14], (MultipleStatusView) bindings[0], (LinearLayout) bindings[3], (PointDetailBaseBinding) bindings[5], (RecyclerView) bindings[39], (RecyclerView) bindings[25], (RecyclerView) bindings[32], (NestedScrollView) bindings[10], (TextView) bindings[51], (LinearLayout) bindings[16], (RelativeLayout) bindings[6], (LinearLayout) bindings[2], (TextView) bindings[46], (TextView) bindings[48], (TextView) bindings[49], (TextView) bindings[24], (TextView) bindings[31], (RoundTextView) bindings[44], (EmailCenterTextView) bindings[35], (EmailCenterTextView) bindings[34], (EmailCenterTextView) bindings[37], (TextView) bindings[30], (TextView) bindings[52], (TextView) bindings[23], (RoundLinearLayout) bindings[45], (TextView) bindings[47], (RoundTextView) bindings[43], (TextView) bindings[27], (TextView) bindings[28], (TextView) bindings[22], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[15], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[17], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[50], (EmailCenterTextView) bindings[36]);
        // Attaching the include as a child routes its rebind requests through this binding.
        if (headerInclude != null) {
            setContainedBinding(headerInclude);
        }
        ((LinearLayout) bindings[1]).setTag(null);
        // Clears the tag mapBindings used to locate this view.
        this.actionLayout.setTag(null);
        this.statusView.setTag(null);
        if (detailInclude != null) {
            setContainedBinding(detailInclude);
        }
        this.bottomLayout.setTag(null);
        // Makes DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty bit on this binding and both includes, then schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only the flag read is locked; the includes are queried after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header is checked before the detail include, and the first one with pending work
        // ends the check.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (detailInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the includes run, so a concurrent invalidateAll during
            // their execution leaves it set again.
            mDirtyFlags = 0;
        }

        // execute the included bindings.
        headerInclude.executePendingBindings();
        // Runs after the header include, so the includes always execute in that order.
        detailInclude.executePendingBindings();
    }

    // Invalidate all binding fields.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 sets bit 2; any nonzero value counts as pending until executeBindings resets it.
            mDirtyFlags = 0x4L;
        }
        // Both includes are marked dirty before one rebind is requested for the whole screen.
        headerInclude.invalidateAll();
        detailInclude.invalidateAll();
        requestRebind();
    }

}
