/*
 * Abstract binding holder for a screen built from a Banner, a NestedScrollView, a
 * UserMemberPriceView, two RecyclerViews, two RelativeLayouts, two ImageViews and a title text,
 * kept as final fields. The constructor forwards the binding component, root and field count to
 * ViewDataBinding first, as Java requires, then copies each stored view argument into its field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.view.UserMemberPriceView;

import com.youth.banner.Banner;

public abstract class MemberHomeBinding extends ViewDataBinding {

  public final Banner banner;

  public final ConstraintLayout rootLayout;

  public final ImageView topImage;

  public final ImageView bottomImage;

  public final NestedScrollView scrollView;

  public final UserMemberPriceView priceView;

  public final RelativeLayout vipLayout;

  public final RelativeLayout promoLayout;

  public final RecyclerView gridList;

  public final RecyclerView cardList;

  public final TextView titleText;

  /**
   * Several parameters share a type, such as the two ImageViews, two RelativeLayouts and two
   * RecyclerViews, so passing them in the wrong order still compiles but binds fields like
   * gridList and cardList to each other's views.
   */
  public MemberHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout rootLayout, ImageView topImage, ImageView bottomImage,
      NestedScrollView scrollView, UserMemberPriceView priceView, RelativeLayout vipLayout,
      RelativeLayout promoLayout, RecyclerView gridList, RecyclerView cardList,
      TextView titleText, TextView sportText, TextView teamText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.rootLayout = rootLayout;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.scrollView = scrollView;
    this.priceView = priceView;
    this.vipLayout = vipLayout;
    this.promoLayout = promoLayout;
    this.gridList = gridList;
    this.cardList = cardList;
    this.titleText = titleText;
  }
}
