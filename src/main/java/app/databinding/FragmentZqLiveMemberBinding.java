/*
 * Declares the abstract binding for a layout with two included bindings, a cover image, a tab
 * container with a segment tab strip, a title text and a NoScrollViewPager.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.view.NoScrollViewPager;

import com.flyco.tablayout.SegmentTabLayout;

public abstract class FragmentZqLiveMemberBinding extends ViewDataBinding {

  public final LinearLayout rootLayout;

  /**
   * Nested binding for an included layout; its own views and rebinds are reached through it.
   */
  public final CheckBaseBinding headerInclude;

  public final FragmentHeaderBinding contentInclude;

  public final ImageView coverImage;

  public final LinearLayout tabContainer;

  public final SegmentTabLayout tabLayout;

  public final TextView titleText;

  public final NoScrollViewPager viewPager;

  /**
   * Takes seventeen view arguments and stores eight. maskLayout, titleLayout, top, mTitleBar,
   * bottomLayout, titleToolText, titleTv, todayText and backBtn are accepted and not kept, but
   * callers must still pass them so the positions line up.
   */
  public FragmentZqLiveMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, CheckBaseBinding headerInclude, FragmentHeaderBinding contentInclude,
      ImageView coverImage, LinearLayout maskLayout, LinearLayout tabContainer,
      FrameLayout titleLayout, CheckBox top, RelativeLayout mTitleBar,
      RelativeLayout bottomLayout, SegmentTabLayout tabLayout, TextView titleToolText,
      TextView titleText, TextView titleTv, TextView todayText, TextView backBtn,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerInclude = headerInclude;
    this.contentInclude = contentInclude;
    this.coverImage = coverImage;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
