/*
 * Abstract holder for a large layout's views: several LinearLayouts, ImageViews and TextViews, a
 * MultipleStatusView, a RecyclerView, a NestedScrollView, two RoundTextViews, a RoundLinearLayout
 * and four EmailCenterTextViews, plus four binding objects of this package for included parts. A
 * subclass passes every view to the one constructor, which keeps a subset in final fields set only
 * once. No state beyond these references is held.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.widget.EmailCenterTextView;

import com.classic.common.MultipleStatusView;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Extends ViewDataBinding directly, so a concrete subclass must supply executeBindings and the
 * dirty tracking.
 */
public abstract class SearchTabsBaseBinding extends ViewDataBinding {
    public final ImageView backIcon;

    /**
     * header, content, tabLayout and listHost hold binding objects of this package rather than
     * views, so their child views are reached through those objects.
     */
    public final UserProfileBinding header;

    public final LayoutExpertPlanDetailTopBinding content;

    public final ImageView clearIcon;

    public final LinearLayout payPanel;

    public final LinearLayout searchFrame;

    public final LinearLayout tabContainer;

    public final LinearLayout titleBar;

    public final LinearLayout footer;

    public final LinearLayout emptyContainer;

    public final MultipleStatusView statusView;

    public final LayoutExpertPlanDetailOptionsBinding tabLayout;

    public final LinearLayout tabHolder;

    public final PointDetailBaseBinding listHost;

    public final RecyclerView recyclerView;

    public final NestedScrollView scrollView;

    public final LinearLayout bottomBar;

    public final RoundTextView confirmButton;

    public final EmailCenterTextView primaryEmailText;

    public final EmailCenterTextView secondaryEmailText;

    public final EmailCenterTextView tertiaryEmailText;

    public final TextView titleText;

    public final RoundLinearLayout roundPanel;

    public final TextView subtitleText;

    public final RoundTextView actionButton;

    public final TextView hintText;

    public final TextView counterText;

    public final EmailCenterTextView emailAddressText;

    /**
     * Argument order is fixed by the callers; unused arguments include the refresh layout, the
     * second and third image views, the relative layout and several text views.
     */
    public SearchTabsBaseBinding(Object obj, View view, int i, ImageView imageView, UserProfileBinding userProfileBinding, SmartRefreshLayout smartRefreshLayout, LayoutExpertPlanDetailTopBinding userProfileBinding3, ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, ImageView imageView5, MultipleStatusView multipleStatusView, LayoutExpertPlanDetailOptionsBinding matchDetailBinding6, LinearLayout linearLayout7, PointDetailBaseBinding pointDetailBaseBinding, RecyclerView recyclerView2, NestedScrollView nestedScrollView, TextView textView, RelativeLayout relativeLayout, LinearLayout linearLayout8, TextView textView2, TextView textView3, TextView textView4, RoundTextView roundTextView, EmailCenterTextView emailCenterTextView, EmailCenterTextView emailCenterTextView2, EmailCenterTextView emailCenterTextView3, TextView textView5, RoundLinearLayout roundLinearLayout, TextView textView6, RoundTextView roundTextView2, TextView textView7, TextView textView8, TextView textView9, EmailCenterTextView emailCenterTextView4) {
        // Fields are assigned by argument position, not by type order. The first ImageView fills
        // backIcon and the fourth fills clearIcon, while the second and third are dropped.
        super(obj, view, i);
        this.backIcon = imageView;
        this.header = userProfileBinding;
        this.content = userProfileBinding3;
        this.clearIcon = imageView4;
        this.payPanel = linearLayout;
        this.searchFrame = linearLayout2;
        this.tabContainer = linearLayout3;
        this.titleBar = linearLayout4;
        this.footer = linearLayout5;
        this.emptyContainer = linearLayout6;
        this.statusView = multipleStatusView;
        this.tabLayout = matchDetailBinding6;
        this.tabHolder = linearLayout7;
        this.listHost = pointDetailBaseBinding;
        this.recyclerView = recyclerView2;
        this.scrollView = nestedScrollView;
        // bottomBar takes the eighth LinearLayout. The first TextView and the RelativeLayout just
        // before it are skipped.
        this.bottomBar = linearLayout8;
        this.confirmButton = roundTextView;
        this.primaryEmailText = emailCenterTextView;
        this.secondaryEmailText = emailCenterTextView2;
        this.tertiaryEmailText = emailCenterTextView3;
        // Of the nine plain TextView arguments, only four are kept: textView5 goes to titleText,
        // textView6 to subtitleText, textView8 to hintText and textView9 to counterText. textView7
        // and textView1 to 4 are dropped.
        this.titleText = textView5;
        this.roundPanel = roundLinearLayout;
        this.subtitleText = textView6;
        this.actionButton = roundTextView2;
        this.hintText = textView8;
        this.counterText = textView9;
        // emailAddressText takes the last argument, a fourth EmailCenterTextView separate from the
        // three assigned above.
        this.emailAddressText = emailCenterTextView4;
    }
}
