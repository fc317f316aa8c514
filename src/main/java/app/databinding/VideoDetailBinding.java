/*
 * Declares the base binding for a video detail screen. The constructor signature lists the
 * layout's views in the order a subclass must pass them, from toolbar and app bar through the
 * player, tabs, pager and web view. The body forwards only the binding component, the root and the
 * local field count to ViewDataBinding.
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

public abstract class VideoDetailBinding extends ViewDataBinding {
  /**
   * Each argument is matched by position alone, so a subclass must supply the views in this
   * declared order, with each one assignable to the declared parameter type.
   */
  public VideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, AppBarLayout appBarLayout, ConstraintLayout constraintLayout,
      CollapsingToolbarLayout detailToolbarLayout, CoordinatorLayout detailView,
      FrameLayout detailVideo, FrameLayout detailVideoBottom, Guideline guideline,
      Guideline guideline2, Guideline guideline3, Guideline guideline4, CircleImageView imageView6,
      CircleImageView imageView8, CircleImageView imageView9, ImageView img,
      CheckedImageView imgHead, CircleImageView imgHead1, ImageView imgShare, ImageView imgShare1,
      ImageView imgShare2, ImageView imgShare3, CircleImageView imgavatar,
      CircleImageView imgavatar2, LinearLayout layInfo, ConstraintLayout layoutHeader,
      Toolbar layoutToolbar, FrameLayout llFrameHome, LinearLayout llGameHome, LinearLayout llGameAway,
      LinearLayout ll_away2, LinearLayout ll_home2, LinearLayout ll_mask, LinearLayout ll_status,
      Banner mBanner, ImageView mImageView, RelativeLayout myImaLayout, TabLayout myTab, TextView score2,
      TextView score3, TextView score5, TextView score6, TextView score7, TextView score8,
      TextView score9, TextView score11, TextView score12, TextView score13, TextView score14,
      TextView score15, TextView score17, TextView score18, TextView score19, TextView score20,
      TextView score23, TextView score24, TextView score25, TextView score26, TextView score27,
      TextView status, TextView status2, VideoPlayerControllerPanel videoPlayerController,
      View videoPlayerControllerBottom, View videoPlayerControllerMiddle, View videoPlayerNetWifi,
      ViewPager2 vp, VideoPlayer videoPlayer, CollapsingWebView webview) {
    // _localFieldCount tells ViewDataBinding how many observable variables it will track. The
    // binding component is typed as Object here and is handed on as is.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
