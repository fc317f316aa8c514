/*
 * Concrete binding that finds 62 views by id plus three tagged views under a LinearLayout root and
 * passes them to its superclass constructor. The public constructor runs mapBindings once with the
 * static id map; the private one casts each slot to the type its base parameter expects, clears
 * setup tags, records itself on the root and requests a first rebind. With no bound variables,
 * mDirtyFlags is the only state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

/**
 * Binds the home screen layout; slots 1 to 3 are tagged views and 4 to 65 come from ids.
 */
public class FragmentHomePageRecommendBinding extends HomeFragmentBinding {

    /**
     * Keyed by resource id and valued by slot index; mapBindings reads it to place each view it
     * finds in the bindings array.
     */
    public static final android.util.SparseIntArray sViewIds;

    static {
        // Every id maps to a distinct slot from 4 to 65; adding a view means a new slot and
        // raising the 66 passed to mapBindings.
        sViewIds = new android.util.SparseIntArray();
        // status_bar lands in slot 4 and reaches the base constructor as the plain View argument
        // after the RecyclerViews.
        sViewIds.put(R.id.status_bar, 4);
        sViewIds.put(R.id.toolbar, 5);
        sViewIds.put(R.id.tv_search, 6);
        sViewIds.put(R.id.refreshLayout, 7);
        sViewIds.put(R.id.coord_container, 8);
        sViewIds.put(R.id.appbar_layout, 9);
        // ll_cover at slot 10 is cast to RoundRelativeLayout, and ll_notice at 13 and ll_scheme at
        // 41 to RoundLinearLayout, so these casts must keep matching the view classes in the
        // layout.
        sViewIds.put(R.id.ll_cover, 10);
        sViewIds.put(R.id.iv_default_banner, 11);
        sViewIds.put(R.id.banner, 12);
        sViewIds.put(R.id.ll_notice, 13);
        // tv_notices is cast to NoticeView rather than TextView, despite its tv prefix.
        sViewIds.put(R.id.tv_notices, 14);
        // The radio group at slot 15 and its four buttons at 16 to 19 are passed separately; the
        // base call orders the buttons 19, 18, 16, 17.
        sViewIds.put(R.id.rg_two_class, 15);
        sViewIds.put(R.id.rbtn_ming_deng, 16);
        sViewIds.put(R.id.rbtn_return_list, 17);
        sViewIds.put(R.id.rbtn_lian_hong, 18);
        sViewIds.put(R.id.rbtn_fun_list, 19);
        sViewIds.put(R.id.rlv_expert, 20);
        sViewIds.put(R.id.tv_match_more, 21);
        sViewIds.put(R.id.rv_current_match, 22);
        // ivs_jingcai at 23 and ns_jincai at 24 pair an ImageView with a HorizontalScrollView;
        // ivs_fuli at 33 and ns_fuli at 34 follow the same pattern.
        sViewIds.put(R.id.ivs_jingcai, 23);
        sViewIds.put(R.id.ns_jincai, 24);
        sViewIds.put(R.id.tv_race, 25);
        sViewIds.put(R.id.tv_calc_plan, 26);
        sViewIds.put(R.id.tv_save_plan, 27);
        sViewIds.put(R.id.tv_simplePlan, 28);
        sViewIds.put(R.id.tv_erOrone, 29);
        sViewIds.put(R.id.tv_sameodds_vip, 30);
        sViewIds.put(R.id.tv_hot_vip, 31);
        sViewIds.put(R.id.tv_real_info, 32);
        sViewIds.put(R.id.ivs_fuli, 33);
        sViewIds.put(R.id.ns_fuli, 34);
        sViewIds.put(R.id.tv_welfare_center, 35);
        sViewIds.put(R.id.tv_buy_coin, 36);
        sViewIds.put(R.id.tv_member, 37);
        sViewIds.put(R.id.tv_write_plan, 38);
        sViewIds.put(R.id.tv_ticket, 39);
        sViewIds.put(R.id.tv_choujiang, 40);
        sViewIds.put(R.id.ll_scheme, 41);
        sViewIds.put(R.id.iv_cover, 42);
        sViewIds.put(R.id.tv_title, 43);
        sViewIds.put(R.id.tv_msg, 44);
        sViewIds.put(R.id.tv_price, 45);
        sViewIds.put(R.id.tv_orgion, 46);
        sViewIds.put(R.id.tv_pay_member, 47);
        sViewIds.put(R.id.ll_simplified_hot, 48);
        sViewIds.put(R.id.rv_data_hot, 49);
        sViewIds.put(R.id.tv_payle_value, 50);
        sViewIds.put(R.id.tv_redu_tongji, 51);
        sViewIds.put(R.id.tv_game, 52);
        sViewIds.put(R.id.tv_real_info_1, 53);
        sViewIds.put(R.id.tv_my_collect, 54);
        sViewIds.put(R.id.tv_simple_custom, 55);
        // Slots 56 to 59 are ImageViews, passed to the base in the order 59, 56, 57, 58.
        sViewIds.put(R.id.iv_hot_match, 56);
        sViewIds.put(R.id.iv_point, 57);
        sViewIds.put(R.id.iv_race, 58);
        sViewIds.put(R.id.iv_help, 59);
        sViewIds.put(R.id.ll_discision, 60);
        sViewIds.put(R.id.rv_discision, 61);
        sViewIds.put(R.id.rv_info_list, 62);
        // The floating group uses three casts: cl_floating at 63 as ConstraintLayout,
        // iv_floating_bg at 64 as ImageView and tv_floating_time at 65 as RoundTextView.
        sViewIds.put(R.id.cl_floating, 63);
        sViewIds.put(R.id.iv_floating_bg, 64);
        sViewIds.put(R.id.tv_floating_time, 65);
    }

    /**
     * Called with a component and an inflated root; mapBindings walks the root's tree once and
     * fills the array that the private constructor consumes.
     */
    public FragmentHomePageRecommendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 66 slots: index 0 for the root through 65 for the last id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 66, null, sViewIds));
    }

    // takes the views already mapped from the layout
    private FragmentHomePageRecommendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order; swapping two
        // same-typed views would compile but wire the wrong view.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[9]
                , (com.youth.banner.Banner) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
                , (android.widget.ImageView) bindings[42]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[64]
                , (android.widget.ImageView) bindings[59]
                , (android.widget.ImageView) bindings[56]
                , (android.widget.ImageView) bindings[57]
                , (android.widget.ImageView) bindings[58]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[23]
                , (com.kproduce.roundcorners.RoundRelativeLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[60]
                , (android.widget.LinearLayout) bindings[1]
                , (com.kproduce.roundcorners.RoundLinearLayout) bindings[13]
                , (com.kproduce.roundcorners.RoundLinearLayout) bindings[41]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[48]
                , (android.widget.HorizontalScrollView) bindings[34]
                , (android.widget.HorizontalScrollView) bindings[24]
                , (android.widget.RadioButton) bindings[19]
                , (android.widget.RadioButton) bindings[18]
                , (android.widget.RadioButton) bindings[16]
                , (android.widget.RadioButton) bindings[17]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
                , (android.widget.RadioGroup) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[49]
                , (androidx.recyclerview.widget.RecyclerView) bindings[61]
                , (androidx.recyclerview.widget.RecyclerView) bindings[62]
                , (android.view.View) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[29]
                , (com.kproduce.roundcorners.RoundTextView) bindings[65]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[54]
                , (cn.belrotec.score.widget.NoticeView) bindings[14]
                , (android.widget.TextView) bindings[46]
                , (com.kproduce.roundcorners.RoundTextView) bindings[47]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[38]
        );
        // Tags set during mapping are cleared so the views hold no binding markers after setup.
        this.containerTop.setTag(null);
        // Runs after the super call, which is the earliest point these base fields can be read.
        this.containerLeft.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((com.kproduce.roundcorners.RoundLinearLayout) bindings[2]).setTag(null);
        // Registers this binding under the dataBinding tag on the root, so the root can be traced
        // back to it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Initial dirty state forces one pass before the first frame.
        invalidateAll();
    }

    /**
     * Run by the library's rebind pass after requestRebind; it takes the lock so a concurrent
     * invalidateAll cannot interleave with the reset.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                // No bound expressions, so the pass just resets the flag.
                mDirtyFlags = 0;
        }
    }

    /**
     * Non-zero flags from construction or from invalidateAll make this true until executeBindings
     * clears them.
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single dirty bit; any non-zero value reports pending work.
            mDirtyFlags = 1;
        }
        // Runs after the lock is released; it asks the library to schedule executeBindings rather
        // than running it here.
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
