/*
 * Abstract data-binding base for a refreshable list. It keeps a SmartRefreshLayout, a nested
 * TitledLayoutBinding and a RecyclerView as final fields, so subclasses pass them once and callers
 * reach them directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class DataRecycleViewBinding extends ViewDataBinding {
  public final TitledLayoutBinding includedLayout;
  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  public DataRecycleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, TitledLayoutBinding includedLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.includedLayout = includedLayout;
    this.recyclerView = recyclerView;
  }
}
