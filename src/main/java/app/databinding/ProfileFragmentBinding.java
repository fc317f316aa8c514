/*
 * Abstract binding base that holds references to a large set of views: toolbar and app bar parts,
 * image and avatar views, many text views, a video player with its controller panel, a
 * RecyclerView, a tab layout, a ViewPager2 and a web view. Its single constructor takes every view
 * in a fixed order, forwards the component, root and local field count to ViewDataBinding, and
 * copies most views into public final fields that subclasses and callers read directly. The
 * CoordinatorLayout, second FrameLayout, Guideline, numbered LinearLayout and TextView,
 * RelativeLayout, dividerView and spaceView arguments are taken but not stored, so no field
 * exposes them.
 */
package app.databinding;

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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.belrotec.score.ijkplayer.VideoPlayer;
import cn.belrotec.score.ijkplayer.VideoPlayerControllerPanel;
import cn.belrotec.score.widget.CheckedImageView;
import cn.belrotec.score.widget.CircleImageView;
import cn.belrotec.score.widget.CollapsingWebView;
import cn.belrotec.score.widget.TabLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ProfileFragmentBinding extends ViewDataBinding {
/**
 * Every field is final and assigned once in the constructor from the argument of the same name, so
 * none changes after construction.
 */
public final ImageView backImage;
public final AppBarLayout appBar;
public final ConstraintLayout contentLayout;
public final CollapsingToolbarLayout collapsingToolbar;
public final FrameLayout headerFrame;
/**
 * The CircleImageView, CheckedImageView, TabLayout, VideoPlayerControllerPanel, VideoPlayer and
 * CollapsingWebView types come from the widget and player packages imported above, not from the
 * platform.
 */
public final CircleImageView avatarImage;
public final CircleImageView vipAvatarImage;
public final CircleImageView teamAvatarImage;
public final ImageView shareImage;
public final CheckedImageView followCheckedImage;
public final CircleImageView homeTeamImage;
public final ImageView homeLogoImage;
public final ImageView awayLogoImage;
public final ImageView backIcon;
public final ImageView moreIcon;
public final CircleImageView hostAvatarImage;
public final CircleImageView guestAvatarImage;
public final LinearLayout infoLayout;
public final ConstraintLayout scoreLayout;
public final Toolbar toolbar;
public final FrameLayout videoContainer;
public final LinearLayout bottomLayout;
public final ImageView playIcon;
public final RecyclerView commentRecyclerView;
/**
 * TabLayout here is the imported custom class, not the Material Components TabLayout, so its API
 * is that class's own.
 */
public final TabLayout contentTabLayout;
public final TextView titleText;
public final TextView dateText;
public final TextView timeText;
public final TextView scoreText;
public final TextView statusText;
public final TextView leagueText;
public final TextView venueText;
public final TextView refereeText;
public final TextView oddsText;
public final TextView followText;
public final TextView shareText;
public final TextView homeNameText;
public final TextView awayNameText;
public final TextView homeScoreText;
public final TextView awayScoreText;
public final TextView halfScoreText;
public final TextView rankText;
public final TextView recommendText;
public final TextView commentCountText;
public final TextView likeCountText;
public final TextView shareCountText;
public final VideoPlayerControllerPanel playerControllerPanel;
/**
 * view2 is the only plain View kept; dividerView and spaceView, passed beside it, have no field.
 */
public final View view2;
public final ViewPager2 viewPager;
public final VideoPlayer videoPlayer;
public final CollapsingWebView webView;

/**
 * Subclasses must pass arguments in exactly this order. Many neighbours share a type, such as the
 * runs of TextView and CircleImageView, so a shifted argument still compiles but wires the wrong
 * view to a field.
 */
public ProfileFragmentBinding(Object loggableComponent, View root, int localFieldCount, ImageView backImage
, AppBarLayout appBar, ConstraintLayout contentLayout, CollapsingToolbarLayout collapsingToolbar
, CoordinatorLayout container, FrameLayout headerFrame, FrameLayout frameLayout
, Guideline guideline, Guideline guideline2
, Guideline guideline3, Guideline guideline4
, CircleImageView avatarImage, CircleImageView vipAvatarImage
, CircleImageView teamAvatarImage, ImageView shareImage
, CheckedImageView followCheckedImage, CircleImageView homeTeamImage
, ImageView homeLogoImage, ImageView awayLogoImage
, ImageView backIcon, ImageView moreIcon
, CircleImageView hostAvatarImage, CircleImageView guestAvatarImage
, LinearLayout infoLayout, ConstraintLayout scoreLayout
, Toolbar toolbar, FrameLayout videoContainer
, LinearLayout linearLayout, LinearLayout linearLayout2
, LinearLayout linearLayout3, LinearLayout linearLayout4
, LinearLayout linearLayout5, LinearLayout linearLayout6
, LinearLayout linearLayout7, LinearLayout linearLayout8
, LinearLayout bottomLayout, ImageView playIcon
, RelativeLayout relativeLayout, RecyclerView commentRecyclerView
, TabLayout contentTabLayout, TextView titleText
, TextView dateText, TextView timeText
, TextView scoreText, TextView statusText
, TextView leagueText, TextView venueText
, TextView refereeText, TextView oddsText
, TextView followText, TextView shareText
, TextView textView, TextView textView10
, TextView textView11, TextView textView12
, TextView textView13, TextView homeNameText
, TextView awayNameText, TextView homeScoreText
, TextView awayScoreText, TextView halfScoreText
, TextView textView21, TextView textView22
, TextView rankText, TextView recommendText
, TextView commentCountText, TextView likeCountText
, TextView shareCountText
, VideoPlayerControllerPanel playerControllerPanel, View dividerView
, View view2, View spaceView
, ViewPager2 viewPager, VideoPlayer videoPlayer
, CollapsingWebView webView
) {
// The views are not registered with ViewDataBinding itself; only localFieldCount is passed up, and
// the fields below are set after super returns.
super(loggableComponent, root, localFieldCount);
this.backImage = backImage;
this.appBar = appBar;
this.contentLayout = contentLayout;
this.collapsingToolbar = collapsingToolbar;
// headerFrame is kept but the second FrameLayout argument, frameLayout, is not.
this.headerFrame = headerFrame;
this.avatarImage = avatarImage;
this.vipAvatarImage = vipAvatarImage;
this.teamAvatarImage = teamAvatarImage;
this.shareImage = shareImage;
this.followCheckedImage = followCheckedImage;
this.homeTeamImage = homeTeamImage;
this.homeLogoImage = homeLogoImage;
this.awayLogoImage = awayLogoImage;
this.backIcon = backIcon;
this.moreIcon = moreIcon;
this.hostAvatarImage = hostAvatarImage;
this.guestAvatarImage = guestAvatarImage;
// infoLayout and bottomLayout are kept while the eight numbered linearLayout arguments listed
// between them are dropped.
this.infoLayout = infoLayout;
this.scoreLayout = scoreLayout;
this.toolbar = toolbar;
this.videoContainer = videoContainer;
this.bottomLayout = bottomLayout;
this.playIcon = playIcon;
this.commentRecyclerView = commentRecyclerView;
this.contentTabLayout = contentTabLayout;
// The numbered textView arguments between shareText and homeNameText are skipped, so the text
// fields map to named arguments only.
this.titleText = titleText;
this.dateText = dateText;
this.timeText = timeText;
this.scoreText = scoreText;
this.statusText = statusText;
this.leagueText = leagueText;
this.venueText = venueText;
this.refereeText = refereeText;
this.oddsText = oddsText;
this.followText = followText;
this.shareText = shareText;
this.homeNameText = homeNameText;
this.awayNameText = awayNameText;
this.homeScoreText = homeScoreText;
this.awayScoreText = awayScoreText;
this.halfScoreText = halfScoreText;
this.rankText = rankText;
this.recommendText = recommendText;
this.commentCountText = commentCountText;
this.likeCountText = likeCountText;
this.shareCountText = shareCountText;
this.playerControllerPanel = playerControllerPanel;
this.view2 = view2;
this.viewPager = viewPager;
this.videoPlayer = videoPlayer;
this.webView = webView;
}
}
