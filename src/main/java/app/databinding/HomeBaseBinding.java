/*
 * Exposes typed view references for a home screen that combines a banner, a tab strip, a
 * ViewPager2 pager and several containers. A subclass supplies all views through the constructor.
 * After the superclass registers the root, seven of them are copied into final fields; the app
 * bar, icons, divider, subtitle, title and wrapper arguments are not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.belrotec.score.widget.TabLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

public abstract class HomeBaseBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout sideLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  public HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appHome, Banner banner, FrameLayout frameContainer,
      LinearLayout firstTitleLayout, LinearLayout bottomLayout,
      LinearLayout sideLayout, ImageView rightIcon, View divider, TabLayout tabLayout,
      TextView tvSubTitle, TextView tvTopViewTitle, RelativeLayout wrapperLayout, TextView titleText,
      ViewPager2 viewPager) {
    // Java requires the superclass call first. It records the binding component, the root view and
    // the count of observable local fields before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.frameContainer = frameContainer;
    this.bottomLayout = bottomLayout;
    this.sideLayout = sideLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
