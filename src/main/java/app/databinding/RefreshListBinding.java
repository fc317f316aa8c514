/*
 * Declares an abstract base that holds eight views of a list page with pull-to-refresh and a
 * status view as public final fields. The constructor fills each field once and nothing reassigns
 * it. The class stores references only and leaves binding behavior to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends androidx.databinding.ViewDataBinding {
  public final RelativeLayout emptyContainer;

  public final TextView subtitleView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final MultipleStatusView statusView;

  public final ImageView closeIcon;

  public final ImageView backIcon;

  public final TextView titleView;

  public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, MultipleStatusView statusView, RecyclerView recyclerView,
      TextView titleText, ImageView moreBtn, ImageView deleteBtn, TextView subTitle,
      RelativeLayout emptyContainer) {
    // The local field count goes straight to ViewDataBinding, which sizes its observer table from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.subtitleView = subTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    // Parameters bind by position, not by name: the moreBtn argument ends up in closeIcon and
    // deleteBtn in backIcon. Callers must therefore pass views in this signature's order.
    this.closeIcon = moreBtn;
    this.backIcon = deleteBtn;
    this.titleView = titleText;
  }
}
