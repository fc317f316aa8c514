/*
 * Abstract binding for a layout with a banner, two round buttons, two frame layouts, a cover
 * image, a title and a card. It exposes those views as public final fields, so callers skip
 * findViewById. A subclass constructor finds the views and passes them in. The first three
 * arguments go straight to ViewDataBinding, which keeps the root view and the count of observed
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.kproduce.roundcorners.RoundButton;
import com.kproduce.roundcorners.RoundLinearLayout;

public abstract class CouponActivityBinding extends ViewDataBinding {
  public final BGABanner banner;

  public final RoundButton button;

  public final RoundButton secondButton;

  public final FrameLayout frameLayout;

  public final FrameLayout frameLayoutSecond;

  public final ImageView coverImage;

  public final RelativeLayout rootLayout;

  public final TextView title;

  public final CardView cardView;

  public CouponActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner banner,
      RoundButton button,
      RoundButton secondButton,
      FrameLayout frameLayout,
      FrameLayout frameLayoutSecond,
      ImageView coverImage,
      RoundLinearLayout bottomLayout,
      RelativeLayout rootLayout,
      ScrollView scrollView,
      TextView title,
      View toolbar,
      CardView cardView) {
    // The superclass must be set up first; each view field is assigned once afterwards and never
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.button = button;
    this.secondButton = secondButton;
    this.frameLayout = frameLayout;
    this.frameLayoutSecond = frameLayoutSecond;
    this.coverImage = coverImage;
    this.rootLayout = rootLayout;
    this.title = title;
    this.cardView = cardView;
  }
}
