/*
 * Wraps an inflated layout whose root FrameLayout and 75 id-tagged views are located once by
 * mapBindings and handed, cast to their concrete types, to ProfileFragmentBinding, which holds
 * them. The static id table decides each view's slot in the bindings array, and the private
 * constructor picks slots in the superclass parameter order, so the table, the array size and the
 * argument list must change together. After construction the binding has no variables: it keeps
 * one dirty bit, set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.ybsm.yqds.R;

public class MatchVideoBinding extends ProfileFragmentBinding {
    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads, before any instance exists; each layout id gets a
        // distinct slot from 1 to 75, leaving 0 for the root FrameLayout read at the end of the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        // Example: coordinator takes slot 1, and bindings[1] is cast to CoordinatorLayout as the
        // fifth superclass argument.
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.collapsing_layout, 3);
        sViewsWithIds.put(R.id.rl_container, 4);
        sViewsWithIds.put(R.id.layout_content, 5);
        // The four guidelines take slots 6 to 9 but are passed in the order 7, 6, 8, 9, matching
        // the superclass parameters rather than this table.
        sViewsWithIds.put(R.id.gl_v_0_3, 6);
        sViewsWithIds.put(R.id.gl_v_0_1, 7);
        sViewsWithIds.put(R.id.gl_v_0_7, 8);
        sViewsWithIds.put(R.id.gl_v_0_9, 9);
        sViewsWithIds.put(R.id.ll_middle, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.tv_score, 12);
        sViewsWithIds.put(R.id.ll_half_layout, 13);
        sViewsWithIds.put(R.id.tv_half_score, 14);
        sViewsWithIds.put(R.id.ll_half_football, 15);
        sViewsWithIds.put(R.id.tv_football_half_score, 16);
        sViewsWithIds.put(R.id.tv_football_score1, 17);
        sViewsWithIds.put(R.id.ll_half_football1, 18);
        sViewsWithIds.put(R.id.tv_football_score2, 19);
        sViewsWithIds.put(R.id.tv_football_score3, 20);
        sViewsWithIds.put(R.id.iv_home_logo, 21);
        sViewsWithIds.put(R.id.tv_home_name, 22);
        sViewsWithIds.put(R.id.iv_away_logo, 23);
        sViewsWithIds.put(R.id.tv_away_name, 24);
        sViewsWithIds.put(R.id.ll_live_container, 25);
        sViewsWithIds.put(R.id.tv_anim, 26);
        sViewsWithIds.put(R.id.view_line, 27);
        sViewsWithIds.put(R.id.tv_live, 28);
        sViewsWithIds.put(R.id.layout_anim, 29);
        sViewsWithIds.put(R.id.view_anim_space, 30);
        sViewsWithIds.put(R.id.wv_anim, 31);
        // aiv_loading at slot 32 becomes the very first view argument, cast to ImageView.
        sViewsWithIds.put(R.id.aiv_loading, 32);
        sViewsWithIds.put(R.id.layout_video, 33);
        // Slots 34 and 35 are cast to the VideoPlayer and VideoPlayerControllerPanel types, so the
        // layout must use those classes for these ids or the cast fails during construction.
        sViewsWithIds.put(R.id.vp_video, 34);
        sViewsWithIds.put(R.id.video_controller, 35);
        sViewsWithIds.put(R.id.fl_loading_container, 36);
        sViewsWithIds.put(R.id.iv_loading, 37);
        sViewsWithIds.put(R.id.layout_title, 38);
        sViewsWithIds.put(R.id.view_statue, 39);
        sViewsWithIds.put(R.id.iv_back, 40);
        sViewsWithIds.put(R.id.toolbar_title, 41);
        sViewsWithIds.put(R.id.ll_toolbar_info, 42);
        sViewsWithIds.put(R.id.iv_toolbar_home_logo, 43);
        sViewsWithIds.put(R.id.tv_toolbar_home_score, 44);
        sViewsWithIds.put(R.id.tv_toolbar_time, 45);
        sViewsWithIds.put(R.id.tv_toolbar_away_score, 46);
        sViewsWithIds.put(R.id.iv_toolbar_away_logo, 47);
        sViewsWithIds.put(R.id.iv_plan, 48);
        // iv_favorite at 49 is cast to CheckedImageView, while its neighbours at 48 and 50 are
        // cast to plain ImageView.
        sViewsWithIds.put(R.id.iv_favorite, 49);
        sViewsWithIds.put(R.id.iv_share, 50);
        sViewsWithIds.put(R.id.rv_video_list, 51);
        sViewsWithIds.put(R.id.cl_anim_info, 52);
        sViewsWithIds.put(R.id.iv_anim_home_logo, 53);
        sViewsWithIds.put(R.id.tv_anim_home_name, 54);
        sViewsWithIds.put(R.id.tv_anim_match_time, 55);
        sViewsWithIds.put(R.id.tv_anim_away_name, 56);
        sViewsWithIds.put(R.id.iv_anim_away_logo, 57);
        sViewsWithIds.put(R.id.tv_anim_home_score, 58);
        sViewsWithIds.put(R.id.tv_maohao, 59);
        sViewsWithIds.put(R.id.tv_anim_away_score, 60);
        sViewsWithIds.put(R.id.ll_anim_home, 61);
        sViewsWithIds.put(R.id.tv_home_ly_corn, 62);
        sViewsWithIds.put(R.id.tv_home_ly_red, 63);
        sViewsWithIds.put(R.id.tv_home_ly_yellow, 64);
        sViewsWithIds.put(R.id.ll_anim_away, 65);
        sViewsWithIds.put(R.id.tv_away_ly_yellow, 66);
        sViewsWithIds.put(R.id.tv_away_ly_red, 67);
        sViewsWithIds.put(R.id.tv_away_ly_corn, 68);
        // tabs (69) and viewpage2 (70) are passed as TabLayout and ViewPager2 near the end of the
        // argument list.
        sViewsWithIds.put(R.id.tabs, 69);
        sViewsWithIds.put(R.id.viewpage2, 70);
        sViewsWithIds.put(R.id.iv_share_expert, 71);
        sViewsWithIds.put(R.id.flVideoContainer, 72);
        sViewsWithIds.put(R.id.rl_member_tip, 73);
        sViewsWithIds.put(R.id.ll_bottom, 74);
        // 75 is the highest slot, which is why the array is sized 76.
        sViewsWithIds.put(R.id.tv_pay_member, 75);
    }

    public MatchVideoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 76-entry array from
        // sViewsWithIds; null means no included layouts. A view absent from the layout leaves its
        // slot null, and that null is passed on unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, null, sViewsWithIds));
    }
    private MatchVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class actually inflated for that id; a mismatch throws
        // ClassCastException while the arguments are evaluated, before the superclass stores any
        // field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[32]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[72]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (cn.belrotec.score.widget.CircleImageView) bindings[57]
            , (cn.belrotec.score.widget.CircleImageView) bindings[53]
            , (cn.belrotec.score.widget.CircleImageView) bindings[23]
            , (android.widget.ImageView) bindings[40]
            , (cn.belrotec.score.widget.CheckedImageView) bindings[49]
            , (cn.belrotec.score.widget.CircleImageView) bindings[21]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[71]
            , (cn.belrotec.score.widget.CircleImageView) bindings[47]
            , (cn.belrotec.score.widget.CircleImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[38]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[73]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (cn.belrotec.score.widget.TabLayout) bindings[69]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (cn.belrotec.score.ijkplayer.VideoPlayerControllerPanel) bindings[35]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[39]
            , (androidx.viewpager2.widget.ViewPager2) bindings[70]
            , (cn.belrotec.score.ijkplayer.VideoPlayer) bindings[34]
            , (cn.belrotec.score.widget.CollapsingWebView) bindings[31]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Tagging the root with the dataBinding id lets the data-binding library find this
        // instance again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ends construction with the dirty bit set, so a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against a concurrent executeBindings; requestRebind runs
        // outside it.
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same monitor, so a clear made on another thread is not missed
            // mid-read.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // no variables are bound, so only the dirty flags are cleared
    @Override
    public void executeBindings() {
        // There are no variables or expressions, so clearing the flag is all a rebind does; the
        // views keep whatever the layout or other code set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
