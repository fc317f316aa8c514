/*
 * Wires an inflated expert home layout to the fields of FragmentExpertRankCommonBinding. The
 * static table gives each view id a slot, mapBindings fills a 64-entry array from the root, and
 * the private constructor casts those slots into the superclass constructor. No variables or
 * expressions are bound, so the only state is a dirty flag: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings clears it to 0, and hasPendingBindings reports whether it is
 * nonzero. The constructor tags the root with this binding and then calls invalidateAll, so a
 * fresh binding starts with a rebind pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

/** 专家主页 */
public class ExpertHomeBinding extends FragmentExpertRankCommonBinding {

    /**
     * Maps R.id values to slots in the array returned by mapBindings; slots 2 through 63 are
     * assigned here, while slots 0 and 1 are left out of the table and handled directly in the
     * private constructor.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    /**
     * Starts at -1, which sets every bit, but the constructor's call to invalidateAll replaces it
     * with 1 before construction ends; every read and write goes through synchronized(this).
     */
    public long mDirtyFlags = -1L;

    static {
        // Each slot must be unique and below the 64 passed to mapBindings; a new id view would
        // take slot 64, need the size raised to 65, and need a matching argument in the super
        // call.
        sViewIds.put(R.id.il_celebrity_title, 2);
        sViewIds.put(R.id.il_fun_title, 3);
        sViewIds.put(R.id.il_lianhong_title, 4);
        sViewIds.put(R.id.il_shendan_title, 5);
        sViewIds.put(R.id.il_skill_title, 6);
        sViewIds.put(R.id.il_honor_title, 7);
        sViewIds.put(R.id.il_member_title, 8);
        sViewIds.put(R.id.ll_three_layout, 9);
        sViewIds.put(R.id.ll_red, 10);
        sViewIds.put(R.id.tv_red_play, 11);
        sViewIds.put(R.id.tv_red_type, 12);
        sViewIds.put(R.id.ll_shendan, 13);
        sViewIds.put(R.id.tv_shendan_play, 14);
        sViewIds.put(R.id.tv_shendan_type, 15);
        sViewIds.put(R.id.ll_honours, 16);
        sViewIds.put(R.id.tv_honour_play, 17);
        sViewIds.put(R.id.tv_honour_date, 18);
        sViewIds.put(R.id.ll_league, 19);
        sViewIds.put(R.id.tv_league_name, 20);
        sViewIds.put(R.id.tv_league_play, 21);
        sViewIds.put(R.id.tv_league_succes, 22);
        sViewIds.put(R.id.tv_league_type, 23);
        sViewIds.put(R.id.ll_menu, 24);
        sViewIds.put(R.id.tv_data_time, 25);
        sViewIds.put(R.id.ll_skil_bag, 26);
        sViewIds.put(R.id.tv_skil_time, 27);
        sViewIds.put(R.id.ll_member, 28);
        sViewIds.put(R.id.tv_member_time, 29);
        sViewIds.put(R.id.refreshLayout, 30);
        sViewIds.put(R.id.appbar, 31);
        sViewIds.put(R.id.collapsing, 32);
        sViewIds.put(R.id.ll_left, 33);
        sViewIds.put(R.id.rl_left_head, 34);
        sViewIds.put(R.id.iv_expert_left_bg, 35);
        sViewIds.put(R.id.iv_left_avater, 36);
        sViewIds.put(R.id.iv_vip_left_tag, 37);
        sViewIds.put(R.id.iv_left_monthly, 38);
        sViewIds.put(R.id.tv_left_name, 39);
        sViewIds.put(R.id.tv_left_rate, 40);
        sViewIds.put(R.id.ll_mid, 41);
        sViewIds.put(R.id.iv_expert_bg, 42);
        sViewIds.put(R.id.iv_mid_avater, 43);
        sViewIds.put(R.id.iv_vip_tag, 44);
        sViewIds.put(R.id.iv_monthly, 45);
        sViewIds.put(R.id.tv_mid_name, 46);
        sViewIds.put(R.id.tv_mid_rate, 47);
        sViewIds.put(R.id.ll_right, 48);
        sViewIds.put(R.id.rl_right_head, 49);
        sViewIds.put(R.id.iv_expert_right_bg, 50);
        sViewIds.put(R.id.iv_right_avater, 51);
        sViewIds.put(R.id.iv_vip_right_tag, 52);
        sViewIds.put(R.id.iv_right_monthly, 53);
        sViewIds.put(R.id.tv_right_name, 54);
        sViewIds.put(R.id.tv_right_rate, 55);
        sViewIds.put(R.id.recyclerView, 56);
        sViewIds.put(R.id.bt_caiwang, 57);
        sViewIds.put(R.id.ll_rank_layout, 58);
        sViewIds.put(R.id.tv_home, 59);
        sViewIds.put(R.id.iv_up, 60);
        sViewIds.put(R.id.tv_open_rank, 61);
        sViewIds.put(R.id.iv_down, 62);
        sViewIds.put(R.id.tv_help, 63);
    }

    /**
     * Public entry point for an already inflated root; mapBindings walks the view tree and returns
     * an Object array of 64 entries because the highest slot used is 63.
     */
    public ExpertHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 64, null, sViewIds));
    }

    /**
     * Kept separate so the mapped array is computed once in the public constructor and then
     * unpacked here argument by argument.
     */
    private ExpertHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot numbers: slot 31
        // (appbar) comes first and slot 2 fourth. Each cast must match the view class used in the
        // layout for that id, or a ClassCastException is thrown. Several arguments share a type,
        // so swapping two of them would still compile but wire the wrong views. The 0 is the count
        // of observed local fields, so nothing here is watched for changes.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[31]
                , (android.widget.ImageView) bindings[57]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[32]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[6]
                , (android.widget.ImageView) bindings[62]
                , (android.widget.ImageView) bindings[42]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[50]
                , (cn.belrotec.score.widget.CircleImageView) bindings[36]
                , (android.widget.ImageView) bindings[38]
                , (cn.belrotec.score.widget.CircleImageView) bindings[43]
                , (android.widget.ImageView) bindings[45]
                , (cn.belrotec.score.widget.CircleImageView) bindings[51]
                , (android.widget.ImageView) bindings[53]
                , (android.widget.ImageView) bindings[60]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[52]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[19]
                , (com.kproduce.roundcorners.RoundConstraintLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[24]
                , (com.kproduce.roundcorners.RoundLinearLayout) bindings[41]
                , (android.widget.LinearLayout) bindings[58]
                , (android.widget.LinearLayout) bindings[10]
                , (com.kproduce.roundcorners.RoundConstraintLayout) bindings[48]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[56]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[30]
                , (android.widget.RelativeLayout) bindings[34]
                , (android.widget.RelativeLayout) bindings[49]
                , (cn.belrotec.score.widget.EmailCenterTextView) bindings[25]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[59]
                , (cn.belrotec.score.widget.EmailCenterTextView) bindings[18]
                , (cn.belrotec.score.widget.EmailCenterTextView) bindings[17]
                , (cn.belrotec.score.widget.EmailCenterTextView) bindings[20]
                , (cn.belrotec.score.widget.EmailCenterTextView) bindings[21]
                , (cn.belrotec.score.widget.EmailCenterTextView) bindings[22]
                , (cn.belrotec.score.widget.EmailCenterTextView) bindings[23]
                , (android.widget.TextView) bindings[39]
                , (com.kproduce.roundcorners.RoundTextView) bindings[40]
                , (cn.belrotec.score.widget.EmailCenterTextView) bindings[29]
                , (android.widget.TextView) bindings[46]
                , (com.kproduce.roundcorners.RoundTextView) bindings[47]
                , (cn.belrotec.score.widget.EmailCenterTextView) bindings[61]
                , (cn.belrotec.score.widget.EmailCenterTextView) bindings[11]
                , (cn.belrotec.score.widget.EmailCenterTextView) bindings[12]
                , (android.widget.TextView) bindings[54]
                , (com.kproduce.roundcorners.RoundTextView) bindings[55]
                , (cn.belrotec.score.widget.EmailCenterTextView) bindings[14]
                , (cn.belrotec.score.widget.EmailCenterTextView) bindings[15]
                , (cn.belrotec.score.widget.EmailCenterTextView) bindings[27]);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Slots 0 and 1 are not handed to the superclass; their tags are cleared just above.
        // Tagging the root with R.id.dataBinding lets the data binding library find this binding
        // from the root view later, for example through DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after the root tag is set, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    /**
     * With no bound expressions, executing bindings only clears the flag and changes no view.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * True while mDirtyFlags is nonzero; reading under the same lock as the writers ensures it
     * sees a value set by invalidateAll on another thread.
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
     * Sets the single dirty bit and then asks the framework for a rebind, which later runs
     * executeBindings and resets the flag to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Called outside the synchronized block, so scheduling the rebind does not hold this
        // object's monitor.
        requestRebind();
    }
}
