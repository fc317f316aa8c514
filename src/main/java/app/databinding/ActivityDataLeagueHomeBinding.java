/*
 * Declares the abstract binding base for a screen with an image, a sliding tab strip, a title text
 * and a view pager, and exposes each one as a public final field set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityDataLeagueHomeBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final SlidingTabLayout tabLayout;

  public final TextView titleView;

  public final ViewPager viewPager;

  /**
   * Arguments are stored by position, so a subclass must pass its views in this order; layoutTitle
   * is accepted but given no field.
   */
  public ActivityDataLeagueHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout layoutTitle, SlidingTabLayout tabLayout,
      TextView titleView, ViewPager viewPager) {
    // Must come first; the fields below can only be assigned after the base binding is built.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }
}
