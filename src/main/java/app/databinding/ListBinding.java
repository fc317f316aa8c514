/*
 * Exposes a list screen's views as final fields: a header that is itself a MemberBottomBinding, a
 * refresh layout and a recycler view. The constructor hands the binding plumbing to
 * ViewDataBinding and stores each argument unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ListBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a View, so the header's own views are reached through its fields.
   */
  @NonNull
  public final MemberBottomBinding appHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MemberBottomBinding appHeader, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appHeader = appHeader;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
