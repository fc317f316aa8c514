/*
 * Binds the plan publishing form to the fields of WithdrawPageBinding; the form has point entry,
 * recommendation text fields, three lists, and save and publish buttons. A 38-entry id table and
 * the binding tags on two views let mapBindings fill a 40-slot array. The private constructor then
 * casts that array view by view into the superclass. Rebinding only tracks mDirtyFlags:
 * invalidateAll sets it and schedules a pass, hasPendingBindings reports it, and executeBindings
 * clears it, because the layout has no binding expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.widget.EmailCenterTextView;

import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;

public class PlanPublishBinding extends WithdrawPageBinding {

    /**
     * Slots 2 to 39 come from ids. Slot 0, the RelativeLayout root, and slot 1, a LinearLayout,
     * carry binding tags instead and are reachable only through the array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.ybsm.yqds.R.id.main, 2);
        sViewsWithIds.put(net.ybsm.yqds.R.id.ll_next, 3);
        sViewsWithIds.put(net.ybsm.yqds.R.id.title_next_bar, 4);
        sViewsWithIds.put(net.ybsm.yqds.R.id.iv_next_back, 5);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_title, 6);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_preview, 7);
        sViewsWithIds.put(net.ybsm.yqds.R.id.iv_guandianguize, 8);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_deadline, 9);
        sViewsWithIds.put(net.ybsm.yqds.R.id.rl_list, 10);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_rope_clean, 11);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_rope_add, 12);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_rope_select, 13);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_bouns, 14);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_rate, 15);
        sViewsWithIds.put(net.ybsm.yqds.R.id.ll_prize, 16);
        sViewsWithIds.put(net.ybsm.yqds.R.id.rv_recycle, 17);
        sViewsWithIds.put(net.ybsm.yqds.R.id.et_point, 18);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_less_point, 19);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_user_point, 20);
        sViewsWithIds.put(net.ybsm.yqds.R.id.iv_add_point, 21);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_point_rang, 22);
        sViewsWithIds.put(net.ybsm.yqds.R.id.rv_point_list, 23);
        sViewsWithIds.put(net.ybsm.yqds.R.id.is_next, 24);
        sViewsWithIds.put(net.ybsm.yqds.R.id.ll_recommend_title, 25);
        sViewsWithIds.put(net.ybsm.yqds.R.id.rl_pos_1, 26);
        sViewsWithIds.put(net.ybsm.yqds.R.id.et_recommend_title, 27);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_titlenum, 28);
        sViewsWithIds.put(net.ybsm.yqds.R.id.et_recommend_reason, 29);
        sViewsWithIds.put(net.ybsm.yqds.R.id.ll_yuqiyingliyu, 30);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_yu_qi_ying_li, 31);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_reasonnum, 32);
        sViewsWithIds.put(net.ybsm.yqds.R.id.ll_release, 33);
        sViewsWithIds.put(net.ybsm.yqds.R.id.btn_save, 34);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_betting, 35);
        sViewsWithIds.put(net.ybsm.yqds.R.id.ll_publish, 36);
        sViewsWithIds.put(net.ybsm.yqds.R.id.btn_primary, 37);
        sViewsWithIds.put(net.ybsm.yqds.R.id.btn_senior, 38);
        sViewsWithIds.put(net.ybsm.yqds.R.id.ll_save, 39);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x1, so the
     * binding is pending from creation.
     */
    public long mDirtyFlags = -1L;

    public PlanPublishBinding(DataBindingComponent bindingComponent, View root) {
        // 40 is one past the highest slot, 39 for ll_save, so an id placed above 39 needs this
        // size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }

    private PlanPublishBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: btn_primary (slot 37) first, btn_save
        // (34) second, btn_senior (38) third. Each cast must match the layout's view class, for
        // example EmailCenterTextView for slots 11 and 13 and RoundLinearLayout for 33, or
        // construction throws ClassCastException; an id absent from the layout leaves its slot and
        // field null.
        super(bindingComponent, root, 0, (ImageView) bindings[37], (ImageView) bindings[34], (ImageView) bindings[38],
                (EditText) bindings[18], (EditText) bindings[29], (EditText) bindings[27],
                (RoundLinearLayout) bindings[24], (ImageView) bindings[21], (ImageView) bindings[8],
                (ImageView) bindings[5], (RelativeLayout) bindings[3], (RoundLinearLayout) bindings[16],
                (LinearLayout) bindings[36], (LinearLayout) bindings[25], (RoundLinearLayout) bindings[33],
                (RoundTextView) bindings[39], (LinearLayout) bindings[30], (FrameLayout) bindings[2],
                (RecyclerView) bindings[10], (RelativeLayout) bindings[26], (RecyclerView) bindings[23],
                (RecyclerView) bindings[17], (RelativeLayout) bindings[4], (RoundTextView) bindings[35],
                (RoundTextView) bindings[14], (TextView) bindings[9], (TextView) bindings[19], (TextView) bindings[22],
                (TextView) bindings[7], (RoundTextView) bindings[15], (TextView) bindings[32], (TextView) bindings[12],
                (EmailCenterTextView) bindings[11], (EmailCenterTextView) bindings[13], (TextView) bindings[6],
                (TextView) bindings[28], (TextView) bindings[20], (TextView) bindings[31]);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks the binding dirty and queues the first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Each method here reads or writes mDirtyFlags while locking on this, so invalidation and
        // execution on different threads see a consistent value.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, because there are no variables or expressions to
        // evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
