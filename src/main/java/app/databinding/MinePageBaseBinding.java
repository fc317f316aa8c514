/*
 * Exposes typed references for a scrollable page with a pull-to-refresh layout, a list, a
 * select-all checkbox, an included header binding and several text views. A subclass passes all
 * views to the constructor, which keeps thirteen of them in final fields. The three other layouts,
 * the nested scroll view and three text views are not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kproduce.roundcorners.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MinePageBaseBinding extends ViewDataBinding {
  @NonNull
  public final ContentBaseBinding headerInclude;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView footerText;

  public MinePageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentBaseBinding header, ImageView articleImage, LinearLayout shareLayout, CheckBox cbSelectAll,
      SmartRefreshLayout refreshLayout, LinearLayout containerLayout, RelativeLayout rlBalance,
      RelativeLayout rlBottom, RecyclerView recyclerView, NestedScrollView nestedScrollView,
      TextView subTitleText, TextView tvArticleTitle, TextView tvPayInfo, TextView tvRefundPrice,
      TextView tvViewAll, TextView tvRefundStatus, RoundTextView tvTip, TextView tvViewAllTip,
      TextView txtMoreAction, TextView txtBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    // headerInclude is the child binding of an included layout, so its views are reached through
    // it rather than through this class.
    this.headerInclude = header;
    this.coverImage = articleImage;
    this.checkBox = cbSelectAll;
    this.refreshLayout = refreshLayout;
    this.contentLayout = containerLayout;
    this.recyclerView = recyclerView;
    // Field names differ from the parameter names. titleText gets the view passed as subTitleText,
    // subtitleText gets tvArticleTitle, and the next two take tvPayInfo and tvRefundPrice. Match
    // by position when changing the layout.
    this.titleText = subTitleText;
    this.subtitleText = tvArticleTitle;
    this.priceText = tvPayInfo;
    this.countText = tvRefundPrice;
    this.statusText = tvRefundStatus;
    this.moreText = txtMoreAction;
    this.footerText = txtBalance;
  }
}
