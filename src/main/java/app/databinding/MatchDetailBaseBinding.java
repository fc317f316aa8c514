/*
 * Abstract base binding for a match detail layout that exposes 26 of the views it receives as
 * public final fields. Its one constructor takes the layout's views in a fixed positional order.
 * It stores the named ones and ignores the rest: the numbered images, two extra LinearLayouts, the
 * first LinearLayout and the three Space views. Each field is therefore set exactly once, and only
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.widget.EmailCenterTextView;

import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MatchDetailBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout awayLayout;
    /**
     * awayNameText, homeNameText and statusText are EmailCenterTextView; every other text field is
     * a plain TextView. Changing one of these types means changing the matching constructor
     * parameter too.
     */
    @NonNull
    public final EmailCenterTextView awayNameText;
    @NonNull
    public final TextView awayScoreText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final ImageView bottomImage;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout homeLayout;
    @NonNull
    public final EmailCenterTextView homeNameText;
    @NonNull
    public final TextView homeScoreText;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final LinearLayout oddsLayout;
    @NonNull
    public final ImageView rightImage;
    /**
     * Stored separately from the root view handed to super; it is whatever ConstraintLayout the
     * caller passes in this position.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout scoreLayout;
    @NonNull
    public final LinearLayout sortLayout;
    @NonNull
    public final LinearLayout statLayout;
    @NonNull
    public final EmailCenterTextView statusText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final SegmentTabLayout slidingTabs;


    /**
     * Position decides which view lands in which field. leftImage is the 1st ImageView, rightImage
     * the 9th and bottomImage the 17th, with 14 unused images between them. Because all of these
     * share a type, passing the images shifted by one place would still compile but would store
     * the wrong view in each field.
     */
    public MatchDetailBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView leftImage
        , LinearLayout layout
        , ImageView image2
        , ImageView image3
        , ImageView image4
        , ImageView image5
        , ImageView image6
        , ImageView image7
        , ImageView image8
        , ImageView rightImage
        , ImageView image10
        , ImageView image11
        , ImageView image12
        , ImageView image13
        , ImageView image14
        , ImageView image15
        , ImageView image16
        , ImageView bottomImage, LinearLayout headerLayout
        , LinearLayout contentLayout
        , ConstraintLayout rootLayout, LinearLayout homeLayout
        , LinearLayout awayLayout, LinearLayout layout6
        , LinearLayout sortLayout, LinearLayout scoreLayout
        , LinearLayout tabLayout, LinearLayout oddsLayout
        , LinearLayout filterLayout, LinearLayout statLayout
        , LinearLayout layout13, SmartRefreshLayout refreshLayout
        , RecyclerView listView, Space space1, Space space2
        , Space space3, SegmentTabLayout slidingTabs
        , TextView titleText, TextView subtitleText, EmailCenterTextView homeNameText
        , TextView homeScoreText, TextView awayScoreText, EmailCenterTextView awayNameText
        , TextView timeText, EmailCenterTextView statusText, TextView extraText) {
        // super receives only the component, root and local field count; none of the views reach
        // ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.bottomImage = bottomImage;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.homeLayout = homeLayout;
        this.awayLayout = awayLayout;
        this.sortLayout = sortLayout;
        this.scoreLayout = scoreLayout;
        this.tabLayout = tabLayout;
        this.oddsLayout = oddsLayout;
        this.filterLayout = filterLayout;
        this.statLayout = statLayout;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.slidingTabs = slidingTabs;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.homeNameText = homeNameText;
        this.homeScoreText = homeScoreText;
        this.awayScoreText = awayScoreText;
        this.awayNameText = awayNameText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.extraText = extraText;
    }
}
