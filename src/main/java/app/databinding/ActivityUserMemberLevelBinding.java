/*
 * Holds typed references to one layout's avatar image, eleven text views, two progress indicators,
 * a SmartRefreshLayout and a rounded action text, for code that fills them after inflation. A
 * concrete subclass maps the layout's views and passes them all, in parameter order, to the
 * constructor. The constructor hands the component, root and local field count to ViewDataBinding
 * and then stores the views it keeps. Containers such as headerLayout, contentLayout and the match
 * layouts, plus the image views, are accepted but dropped, so they cannot be reached through this
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.CircleImageView;
import cn.belrotec.score.widget.CircleProgressBar;

import com.kproduce.roundcorners.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract binding base for the match detail layout; only sixteen of the constructor's views are
 * kept as fields.
 */
public abstract class ActivityUserMemberLevelBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView homeNameText;
    @NonNull
    public final TextView awayNameText;
    @NonNull
    public final TextView leagueText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView oddsText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * A CircleProgressBar from the app's widget package, separate from the plain ProgressBar in
     * progressBar; both are stored, so code can drive either one.
     */
    @NonNull
    public final CircleProgressBar circleProgress;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RoundTextView actionText;

    public ActivityUserMemberLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               @NonNull ConstraintLayout headerLayout,
                               @NonNull CircleImageView avatarView,
                               @NonNull TextView titleText,
                               @NonNull TextView dateText,
                               @NonNull TextView scoreText,
                               @NonNull TextView homeNameText,
                               @NonNull TextView awayNameText,
                               @NonNull TextView leagueText,
                               @NonNull TextView statusText,
                               @NonNull TextView oddsText,
                               @NonNull TextView timeText,
                               @NonNull TextView infoText,
                               @NonNull TextView hintText,
                               @NonNull ConstraintLayout contentLayout,
                               @NonNull ProgressBar progressBar,
                               @NonNull CircleProgressBar circleProgress,
                               @Nullable View actionAddButtonImg,
                               @NonNull View avatarButtonLayout,
                               @Nullable View avatarGradiantImg,
                               @Nullable View avatarImg,
                               @NonNull View avatarLayout,
                               @NonNull View avatarNameLayout,
                               @Nullable View avatarRadiusImg,
                               @Nullable View buttonImg,
                               @NonNull SmartRefreshLayout refreshLayout,
                               @NonNull View footballImg,
                               @Nullable View footballTeamLogoImg,
                               @Nullable View matchButtonImg,
                               @NonNull View matchLayout,
                               @NonNull View matchTeamLayout,
                               @NonNull View matchTeamNameLayout,
                               @NonNull View matchTeamVsLayout,
                               @Nullable View middleButtonImg,
                               @NonNull NestedScrollView viewCouplePlan,
                               @NonNull RoundTextView actionText) {
        // The super call must come first; the base class records the root view and how many
        // observable local fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Every kept field is final, so it can only be assigned here and never reassigned later.
        this.avatarView = avatarView;
        this.titleText = titleText;
        this.dateText = dateText;
        this.scoreText = scoreText;
        this.homeNameText = homeNameText;
        this.awayNameText = awayNameText;
        this.leagueText = leagueText;
        this.statusText = statusText;
        this.oddsText = oddsText;
        this.timeText = timeText;
        this.infoText = infoText;
        this.hintText = hintText;
        this.progressBar = progressBar;
        this.circleProgress = circleProgress;
        // Stored even though it sits in the parameter list among dropped views, between buttonImg
        // and footballImg.
        this.refreshLayout = refreshLayout;
        // actionText is the final parameter, so it is the last argument the subclass must supply.
        this.actionText = actionText;
    }
}
