/*
 * Binds the match-detail layout to the views its base class expects. The static table gives each
 * view id an index, and the public constructor has mapBindings fill a 68-slot array from the root
 * using that table. The private constructor casts each slot and passes it to the base class in
 * that class's parameter order, which differs from index order. No expressions are bound, so the
 * dirty flag only records whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it, all under the binding's own
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import cn.belrotec.score.ijkplayer.VideoPlayer;
import cn.belrotec.score.ijkplayer.VideoPlayerControllerPanel;
import cn.belrotec.score.widget.CheckedImageView;
import cn.belrotec.score.widget.CircleImageView;
import cn.belrotec.score.widget.CollapsingWebView;
import cn.belrotec.score.widget.TabLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

import net.ybsm.yqds.R;

/**
 * Binding for the match-detail screen, covering 67 id'd views plus the root, with no included
 * layouts.
 */
public class ActivityBasketballDetailBinding extends VideoDetailBinding {

    /**
     * Maps each R.id to its slot in the bindings array. It is filled once in the static block at
     * class load, before any constructor passes it to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    // dirty flag
    public long mDirtyFlags = -1;

    /**
     * mapBindings walks the root's view tree and returns an array with the root FrameLayout in
     * slot 0 and each id'd view at its table index; the null argument means no include table.
     */
    public ActivityBasketballDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Size 68 means indices 0 to 67; the highest id entry below uses 67.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, null, sViewsWithIds));
    }

    // receives the views mapped from the layout
    private ActivityBasketballDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are not in index order; each position must match the base class's parameter
        // order, while each index must match the id table below. Swapping two same-typed views,
        // such as the TextViews, compiles but binds the wrong view.
        super(bindingComponent, root, 0, (ImageView) bindings[25], (AppBarLayout) bindings[2],
                (ConstraintLayout) bindings[26], (CollapsingToolbarLayout) bindings[3],
                (CoordinatorLayout) bindings[1], (FrameLayout) bindings[46], (FrameLayout) bindings[64],
                (Guideline) bindings[7], (Guideline) bindings[6], (Guideline) bindings[8], (Guideline) bindings[9],
                (CircleImageView) bindings[31], (CircleImageView) bindings[27], (CircleImageView) bindings[19],
                (ImageView) bindings[50], (CheckedImageView) bindings[59], (CircleImageView) bindings[17],
                (ImageView) bindings[47], (ImageView) bindings[58], (ImageView) bindings[60],
                (ImageView) bindings[63], (CircleImageView) bindings[57], (CircleImageView) bindings[53],
                (LinearLayout) bindings[22], (ConstraintLayout) bindings[5], (Toolbar) bindings[48],
                (FrameLayout) bindings[43], (LinearLayout) bindings[39], (LinearLayout) bindings[35],
                (LinearLayout) bindings[66], (LinearLayout) bindings[13], (LinearLayout) bindings[10],
                (LinearLayout) bindings[52], (Banner) bindings[21], (ImageView) bindings[4],
                (RelativeLayout) bindings[65], (TabLayout) bindings[61], (TextView) bindings[51],
                (TextView) bindings[14], (TextView) bindings[30], (TextView) bindings[34], (TextView) bindings[28],
                (TextView) bindings[32], (TextView) bindings[29], (TextView) bindings[42], (TextView) bindings[41],
                (TextView) bindings[40], (TextView) bindings[20], (TextView) bindings[36], (TextView) bindings[37],
                (TextView) bindings[38], (TextView) bindings[18], (TextView) bindings[16], (TextView) bindings[33],
                (TextView) bindings[67], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[56],
                (TextView) bindings[54], (TextView) bindings[55], (VideoPlayerControllerPanel) bindings[45],
                (View) bindings[23], (View) bindings[15], (View) bindings[49], (ViewPager2) bindings[62],
                (VideoPlayer) bindings[44], (CollapsingWebView) bindings[24]);
        ((FrameLayout) bindings[0]).setTag(null);
        // The root FrameLayout at index 0 has its tag cleared before the root tag is set.
        setRootTag(root);
        // Schedules the first bind after all fields are assigned.
        invalidateAll();
    }

    /**
     * Runs after invalidateAll's rebind request; once it has run, hasPendingBindings reports false
     * until the next invalidation.
     */
    @Override
    public void executeBindings() {
        // Uses the same monitor as invalidateAll and hasPendingBindings, so a write to the flag
        // and a read of it never overlap.
        synchronized (this) {
            // Only the flags are reset, since nothing here is data-bound.
            mDirtyFlags = 0;
        }
    }

    /**
     * mDirtyFlags starts at -1 and the constructor's invalidateAll sets it to 1, so a new binding
     * reports pending until its first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only after executeBindings has set the flag to zero.
        return false;
    }

    /**
     * Assigning 1 overwrites rather than ORs bits, since this binding has a single flag to track.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the next execute.
            mDirtyFlags = 1;
        }
        // Called after the synchronized block, so the rebind request is made without holding the
        // binding's lock.
        requestRebind();
    }

    static {
        // Indices run 1 to 67 without gaps; adding a view means extending this table, the mapping
        // size and the constructor casts together.
        sViewsWithIds = new SparseIntArray();
        // The outer containers take the lowest indices; the constructor casts 1 to
        // CoordinatorLayout, 2 to AppBarLayout and 3 to CollapsingToolbarLayout.
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.collapsing_layout, 3);
        sViewsWithIds.put(R.id.rl_container, 4);
        sViewsWithIds.put(R.id.layout_content, 5);
        // The guideline ids list 0_3 before 0_1; the constructor casts 7, 6, 8, 9, so the order of
        // guideline parameters follows the id table, not the name order.
        sViewsWithIds.put(R.id.gl_v_0_3, 6);
        // Tracing the casts: index 7 (gl_v_0_1) fills the first Guideline parameter, then 6
        // (gl_v_0_3), 8 (gl_v_0_7) and 9 (gl_v_0_9).
        sViewsWithIds.put(R.id.gl_v_0_1, 7);
        sViewsWithIds.put(R.id.gl_v_0_7, 8);
        sViewsWithIds.put(R.id.gl_v_0_9, 9);
        sViewsWithIds.put(R.id.ll_middle, 10);
        // In the TextView run the constructor passes index 12 (tv_score) before 11 (tv_time),
        // which is the reverse of the table.
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.tv_score, 12);
        sViewsWithIds.put(R.id.ll_live_container, 13);
        sViewsWithIds.put(R.id.tv_anim, 14);
        sViewsWithIds.put(R.id.view_line, 15);
        sViewsWithIds.put(R.id.tv_live, 16);
        sViewsWithIds.put(R.id.iv_home_logo, 17);
        sViewsWithIds.put(R.id.tv_home_name, 18);
        sViewsWithIds.put(R.id.iv_away_logo, 19);
        sViewsWithIds.put(R.id.tv_away_name, 20);
        // Index 21 is the only slot cast to Banner.
        sViewsWithIds.put(R.id.match_banner, 21);
        sViewsWithIds.put(R.id.layout_anim, 22);
        sViewsWithIds.put(R.id.view_anim_space, 23);
        // Index 24 is cast to CollapsingWebView and passed as the last base-class argument.
        sViewsWithIds.put(R.id.wv_anim, 24);
        // Index 25 is the first view argument, cast to ImageView right after the local field
        // count.
        sViewsWithIds.put(R.id.aiv_loading, 25);
        sViewsWithIds.put(R.id.cl_anim_info, 26);
        sViewsWithIds.put(R.id.iv_anim_home_logo, 27);
        sViewsWithIds.put(R.id.tv_anim_home_name, 28);
        sViewsWithIds.put(R.id.tv_anim_match_time, 29);
        sViewsWithIds.put(R.id.tv_anim_away_name, 30);
        sViewsWithIds.put(R.id.iv_anim_away_logo, 31);
        sViewsWithIds.put(R.id.tv_anim_home_score, 32);
        sViewsWithIds.put(R.id.tv_maohao, 33);
        sViewsWithIds.put(R.id.tv_anim_away_score, 34);
        sViewsWithIds.put(R.id.ll_anim_home, 35);
        sViewsWithIds.put(R.id.tv_home_ly_corn, 36);
        sViewsWithIds.put(R.id.tv_home_ly_red, 37);
        sViewsWithIds.put(R.id.tv_home_ly_yellow, 38);
        sViewsWithIds.put(R.id.ll_anim_away, 39);
        sViewsWithIds.put(R.id.tv_away_ly_yellow, 40);
        sViewsWithIds.put(R.id.tv_away_ly_red, 41);
        sViewsWithIds.put(R.id.tv_away_ly_corn, 42);
        sViewsWithIds.put(R.id.layout_video, 43);
        // Index 44 is cast to VideoPlayer and 45 to VideoPlayerControllerPanel; both are passed
        // near the end of the argument list.
        sViewsWithIds.put(R.id.vp_video, 44);
        sViewsWithIds.put(R.id.video_controller, 45);
        sViewsWithIds.put(R.id.fl_loading_container, 46);
        sViewsWithIds.put(R.id.iv_loading, 47);
        sViewsWithIds.put(R.id.layout_title, 48);
        // Index 49 is one of three plain View arguments, passed after view_anim_space (23) and
        // view_line (15).
        sViewsWithIds.put(R.id.view_statue, 49);
        sViewsWithIds.put(R.id.iv_back, 50);
        sViewsWithIds.put(R.id.toolbar_title, 51);
        sViewsWithIds.put(R.id.ll_toolbar_info, 52);
        sViewsWithIds.put(R.id.iv_toolbar_home_logo, 53);
        sViewsWithIds.put(R.id.tv_toolbar_home_score, 54);
        sViewsWithIds.put(R.id.tv_toolbar_time, 55);
        sViewsWithIds.put(R.id.tv_toolbar_away_score, 56);
        sViewsWithIds.put(R.id.iv_toolbar_away_logo, 57);
        sViewsWithIds.put(R.id.iv_plan, 58);
        // Index 59 is the only slot cast to CheckedImageView.
        sViewsWithIds.put(R.id.iv_favorite, 59);
        sViewsWithIds.put(R.id.iv_share, 60);
        sViewsWithIds.put(R.id.tabs, 61);
        // Index 62 is cast to ViewPager2, and tabs at 61 to the project's TabLayout.
        sViewsWithIds.put(R.id.viewpage2, 62);
        sViewsWithIds.put(R.id.iv_share_expert, 63);
        // Index 64 is passed right after fl_loading_container (46); these are the first two
        // FrameLayout arguments, before the guidelines.
        sViewsWithIds.put(R.id.flVideoContainer, 64);
        // Index 65 is the only slot cast to RelativeLayout.
        sViewsWithIds.put(R.id.rl_member_tip, 65);
        sViewsWithIds.put(R.id.ll_bottom, 66);
        // Index 67 sits in the TextView run between tv_maohao (33) and tv_score (12), which shows
        // that argument order does not follow index order.
        sViewsWithIds.put(R.id.tv_pay_member, 67);
    }
}
