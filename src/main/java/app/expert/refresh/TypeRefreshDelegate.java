/*
 * Drives refresh and paging for a CollectListFragment. Pull-to-refresh sets pageNo to 1, turns off
 * load-more, clears nodeAdapter and then calls loadCollects. Load-more calls loadCollects with
 * whatever page the fragment holds.
 */
package app.expert.refresh;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

public final class TypeRefreshDelegate implements com.scwang.smartrefresh.layout.listener.OnRefreshListener, OnLoadMoreListener {

  public final CollectListFragment owner;

  @Override
  public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
    CollectListFragment fragment = owner;
    int i = CollectListFragment.FIRST_PAGE;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    // Both checks throw at once when the fragment or the refresh layout is null.
    Intrinsics.checkNotNullParameter(refreshLayout, "it");
    fragment.pageNo = 1;
    BaseQuickAdapter adapter = fragment.nodeAdapter;
    if (adapter != null) {
      // Load-more is disabled before the list is emptied, so clearing rows cannot trigger a paging
      // request mid-refresh.
      adapter.getLoadMoreModule().setEnableLoadMore(false);
      BaseQuickAdapter listAdapter = fragment.nodeAdapter;
      if (listAdapter != null) {
        listAdapter.setList(null);
        fragment.loadCollects();
        return;
      }
      Intrinsics.throwUninitializedPropertyAccessException("nodeAdapter");
      throw null;
    }
    // Reached only when nodeAdapter is null: pageNo is already 1, but nothing is cleared or loaded
    // before the exception.
    Intrinsics.throwUninitializedPropertyAccessException("nodeAdapter");
    throw null;
  }


  public TypeRefreshDelegate(CollectListFragment collectListFragment, int i) {
    this.owner = collectListFragment;
  }

  @Override
  public void onLoadMore() {
    CollectListFragment fragment = owner;
    int i = CollectListFragment.FIRST_PAGE;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    fragment.loadCollects();
  }
}
