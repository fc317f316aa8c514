/*
 * Abstract binding that exposes a main fragment layout's views as public final fields. These
 * include an AppBarLayout, a segment tab bar, a SmartRefreshLayout and a RecyclerView list, a
 * marquee notice view, three CheckableTextViews, and many TextViews for time, date, price, count
 * and status. The constructor forwards the component, root and local field count to
 * ViewDataBinding and then assigns each stored reference from its positional argument.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.widget.CheckableTextView;
import cn.belrotec.score.widget.MarqueeNoticeView;
import cn.belrotec.score.widget.NestedFrameLayout;

import com.flyco.tablayout.SegmentTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.kproduce.roundcorners.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MainFragmentBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    /**
     * Typed as plain View, so any view class in the layout can fill this slot.
     */
    public final View shadowView;
    public final NestedFrameLayout contentLayout;
    /**
     * A nested binding object rather than a view; the header's own views are reached through its
     * fields.
     */
    public final NestedFrameBaseBinding headerBinding;
    public final android.widget.ImageView avatarView;
    public final android.widget.ImageView shareView;
    public final com.kproduce.roundcorners.RoundLinearLayout tabContainer;
    public final android.widget.LinearLayout emptyLayout;
    public final com.kproduce.roundcorners.RoundFrameLayout frameLayout;
    public final com.kproduce.roundcorners.RoundLinearLayout statusLayout;
    public final LinearLayout topLayout;
    public final android.widget.LinearLayout bottomLayout;
    public final android.widget.LinearLayout sideLayout;
    public final MarqueeNoticeView noticeView;
    public final RecyclerView listView;
    public final SmartRefreshLayout refreshLayout;
    public final SegmentTabLayout segmentTabs;
    public final android.widget.TextView headerTitleView;
    public final android.widget.TextView headerSubtitleView;
    public final android.widget.TextView timeView;
    public final android.widget.TextView dateView;
    public final android.widget.TextView priceView;
    public final android.widget.TextView countView;
    public final android.widget.TextView statusView;
    public final RoundTextView actionView;
    /**
     * firstCheck, secondCheck and thirdCheck are CheckableTextViews, not CheckBoxes. In the
     * constructor, hintView and labelView sit between secondCheck and thirdCheck.
     */
    public final CheckableTextView firstCheck;
    public final CheckableTextView secondCheck;
    public final android.widget.TextView hintView;
    public final android.widget.TextView labelView;
    public final CheckableTextView thirdCheck;
    public final android.widget.TextView noteView;
    public final android.widget.TextView moreView;

    /**
     * Every argument binds by position. A run of seven TextView parameters and several
     * LinearLayout parameters means a reordered argument still compiles and silently puts a view
     * into the wrong field.
     */
    public MainFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar
        , View shadowView
        , NestedFrameLayout contentLayout
        , NestedFrameBaseBinding headerBinding
        , android.widget.ImageView avatarView
        , android.widget.ImageView shareView
        , com.kproduce.roundcorners.RoundLinearLayout tabContainer
        , android.widget.LinearLayout emptyLayout
        , android.widget.LinearLayout content
        , com.kproduce.roundcorners.RoundFrameLayout frameLayout
        , com.kproduce.roundcorners.RoundLinearLayout statusLayout
        , LinearLayout topLayout
        , android.widget.LinearLayout bottomLayout
        , android.widget.LinearLayout sideLayout
        , MarqueeNoticeView noticeView
        , RecyclerView listView
        , SmartRefreshLayout refreshLayout
        , SegmentTabLayout segmentTabs
        , android.widget.TextView headerTitleView
        , android.widget.TextView headerSubtitleView
        , android.widget.TextView timeView
        , android.widget.TextView dateView
        , android.widget.TextView priceView
        , android.widget.TextView countView
        , android.widget.TextView statusView
        , RoundTextView actionView
        , CheckableTextView firstCheck
        , CheckableTextView secondCheck
        , android.widget.TextView hintView
        , android.widget.TextView labelView
        , CheckableTextView thirdCheck
        , android.widget.TextView noteView
        , android.widget.TextView moreView
        ) {
        // ViewDataBinding takes the root and sizes its observed-field tracking from
        // localFieldCount before any field here is set.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.shadowView = shadowView;
        this.contentLayout = contentLayout;
        // Keeps the nested binding object itself, so the header layout's views stay reachable as
        // headerBinding's fields.
        this.headerBinding = headerBinding;
        this.avatarView = avatarView;
        this.shareView = shareView;
        this.tabContainer = tabContainer;
        this.emptyLayout = emptyLayout;
        this.frameLayout = frameLayout;
        this.statusLayout = statusLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.sideLayout = sideLayout;
        this.noticeView = noticeView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.segmentTabs = segmentTabs;
        this.headerTitleView = headerTitleView;
        this.headerSubtitleView = headerSubtitleView;
        this.timeView = timeView;
        this.dateView = dateView;
        this.priceView = priceView;
        this.countView = countView;
        this.statusView = statusView;
        this.actionView = actionView;
        this.firstCheck = firstCheck;
        this.secondCheck = secondCheck;
        this.hintView = hintView;
        this.labelView = labelView;
        this.thirdCheck = thirdCheck;
        this.noteView = noteView;
        this.moreView = moreView;
    }

}
