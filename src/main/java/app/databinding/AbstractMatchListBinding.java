package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base of the member hit-rate screen's binding (activity_user_member_hit_rate, MemberHitBinding);
 * the views the screen uses are kept under the names it reads, the others are not stored.
 */
public abstract class AbstractMatchListBinding extends ViewDataBinding {
    public final LayoutUserMemberSinglePrizelayoutBinding titleBar;
    /** iv_filter: opens the league filter. */
    public final ImageView backIcon;
    /** iv_toolbar_back: closes the screen. */
    public final ImageView shareIcon;
    /** The root, coloured with the model's colour. */
    public final LinearLayout emptyLayout;
    /** ll_order: switches the sort order. */
    public final RoundLinearLayout roundLayout;
    public final LinearLayout bottomLayout;
    /** rv_hit_list and rv_league_list. */
    public final RecyclerView matchList;
    public final RecyclerView rankList;
    public final SmartRefreshLayout refreshLayout;
    public final SegmentTabLayout tabLayout;
    /** tv_c_30_num, tv_c_30_per, tv_content (introduction), tv_count. */
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView countText;
    /** tv_hit_rate (sort icon), tv_limit (hit rate), tv_num_count (finished and right counts). */
    public final TextView orderText;
    public final TextView stateText;
    public final TextView timeText;
    /** tv_toolbar_menu and tv_toolbar_title. */
    public final TextView noteText;
    public final TextView footerText;

    public AbstractMatchListBinding(Object component, View root, int localFieldCount, LayoutUserMemberSinglePrizelayoutBinding titleBar,
            ImageView ivBottom, ImageView backIcon, ImageView shareIcon, ImageView ivTop, LinearLayout llBottom,
            RoundLinearLayout llContent, LinearLayout emptyLayout, RoundLinearLayout roundLayout, CheckBox rbConsent,
            LinearLayout bottomLayout, RelativeLayout rlOpen, RelativeLayout rlRule, RelativeLayout rlToolbar,
            RecyclerView matchList, RecyclerView rankList, SmartRefreshLayout refreshLayout, SegmentTabLayout tabLayout,
            TextView titleText, TextView subtitleText, TextView dateText, TextView countText, TextView tvEndtime,
            TextView orderText, TextView stateText, TextView timeText, TextView tvOpenRenew, TextView tvPayGold,
            TextView tvRechangelicense, TextView noteText, TextView footerText) {
        super(component, root, localFieldCount);
        this.titleBar = titleBar;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.emptyLayout = emptyLayout;
        this.roundLayout = roundLayout;
        this.bottomLayout = bottomLayout;
        this.matchList = matchList;
        this.rankList = rankList;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.countText = countText;
        this.orderText = orderText;
        this.stateText = stateText;
        this.timeText = timeText;
        this.noteText = noteText;
        this.footerText = footerText;
    }
}
