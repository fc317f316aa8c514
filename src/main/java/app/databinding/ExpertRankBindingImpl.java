/*
 * Binds a layout of 44 views to the fields declared by MatchListBinding; the layout has no data
 * variables or expressions. The static viewIdMap tells mapBindings which array slot gets each view
 * found by id, and the private constructor casts each slot to the type the superclass expects.
 * After that, dirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.ybsm.yqds.R;

public class ExpertRankBindingImpl extends MatchListBinding {

    /**
     * Keys are R.id values and values are slots in the bindings array, from 2 to 43; slots 0 and 1
     * hold views that mapBindings finds without an entry here. For example, R.id.tv_league_name
     * maps to slot 4, which the constructor passes to the superclass as its first
     * EmailCenterTextView argument.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1L, with all bits set, so the binding counts as dirty from creation; the
     * constructor's invalidateAll then replaces it with 0x1L.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.ll_three_layout, 2);
        viewIdMap.put(R.id.ll_league, 3);
        viewIdMap.put(R.id.tv_league_name, 4);
        viewIdMap.put(R.id.tv_league_play, 5);
        viewIdMap.put(R.id.tv_league_succes, 6);
        viewIdMap.put(R.id.tv_league_type, 7);
        viewIdMap.put(R.id.refreshLayout, 8);
        viewIdMap.put(R.id.appbar, 9);
        viewIdMap.put(R.id.collapsing, 10);
        viewIdMap.put(R.id.ll_left, 11);
        viewIdMap.put(R.id.rl_left_head, 12);
        viewIdMap.put(R.id.iv_expert_left_bg, 13);
        viewIdMap.put(R.id.iv_left_avater, 14);
        viewIdMap.put(R.id.iv_vip_left_tag, 15);
        viewIdMap.put(R.id.iv_left_monthly, 16);
        viewIdMap.put(R.id.tv_left_name, 17);
        viewIdMap.put(R.id.tv_left_rate, 18);
        viewIdMap.put(R.id.ll_mid, 19);
        viewIdMap.put(R.id.iv_expert_bg, 20);
        viewIdMap.put(R.id.iv_mid_avater, 21);
        viewIdMap.put(R.id.iv_vip_tag, 22);
        viewIdMap.put(R.id.iv_monthly, 23);
        viewIdMap.put(R.id.tv_mid_name, 24);
        viewIdMap.put(R.id.tv_mid_rate, 25);
        viewIdMap.put(R.id.ll_right, 26);
        viewIdMap.put(R.id.rl_right_head, 27);
        viewIdMap.put(R.id.iv_expert_right_bg, 28);
        viewIdMap.put(R.id.iv_right_avater, 29);
        viewIdMap.put(R.id.iv_vip_right_tag, 30);
        viewIdMap.put(R.id.iv_right_monthly, 31);
        viewIdMap.put(R.id.tv_right_name, 32);
        viewIdMap.put(R.id.tv_right_rate, 33);
        viewIdMap.put(R.id.rv_tab, 34);
        viewIdMap.put(R.id.tv_title, 35);
        viewIdMap.put(R.id.recyclerView, 36);
        viewIdMap.put(R.id.bt_caiwang, 37);
        viewIdMap.put(R.id.ll_rank_layout, 38);
        viewIdMap.put(R.id.tv_home, 39);
        viewIdMap.put(R.id.iv_up, 40);
        viewIdMap.put(R.id.tv_open_rank, 41);
        viewIdMap.put(R.id.iv_down, 42);
        viewIdMap.put(R.id.tv_help, 43);
    }

    public ExpertRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 sizes the array for slots 0 through 43, one more than the highest value in viewIdMap;
        // the null passes no IncludedLayouts, so no nested binding is built.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, null, viewIdMap));
    }
    /**
     * Casts the slots in the order the MatchListBinding constructor takes its parameters, not in
     * slot order, so adding or moving a view means changing viewIdMap, the array size and this
     * argument list together. Slots 0 and 1, the root RelativeLayout and an inner LinearLayout,
     * are not passed on; only their view tags are set to null.
     */
    private ExpertRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; with none, nothing but invalidateAll can
        // mark this binding dirty.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.ImageView) bindings[37]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[28]
            , (cn.belrotec.score.widget.CircleImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (cn.belrotec.score.widget.CircleImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (cn.belrotec.score.widget.CircleImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (com.kproduce.roundcorners.RoundConstraintLayout) bindings[11]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[38]
            , (com.kproduce.roundcorners.RoundConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[39]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[4]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[5]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[6]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (com.kproduce.roundcorners.RoundTextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (com.kproduce.roundcorners.RoundTextView) bindings[25]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[41]
            , (android.widget.TextView) bindings[32]
            , (com.kproduce.roundcorners.RoundTextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so lookups from the
        // root view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any earlier bits are replaced by the single bit
                // 0x1.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flags;
            // hasPendingBindings then returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
