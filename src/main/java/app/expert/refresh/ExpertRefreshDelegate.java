/*
 * Handles pull-to-refresh and load-more for an ExpertPlanListFragment by working on its pageNo,
 * its nodeAdapter and its loadPlans method. A refresh restarts from page 1 with an emptied list.
 * Load-more just calls loadPlans again with whatever page state the fragment already holds.
 */
package app.expert.refresh;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

public final class ExpertRefreshDelegate implements OnLoadMoreListener, com.scwang.smartrefresh.layout.listener.OnRefreshListener {
  public final ExpertPlanListFragment owner;

  // 下拉刷新：回到第一页，清空列表后重新加载
  @Override
  public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
    ExpertPlanListFragment expertPlanListFragment = owner;
    int i = ExpertPlanListFragment.FIRST_PAGE;
    Intrinsics.checkNotNullParameter(expertPlanListFragment, "this$0");
    Intrinsics.checkNotNullParameter(refreshLayout, "it");
    // Order matters: the page is reset, load-more is switched off and the list cleared before
    // loadPlans runs, so the adapter does not trigger load-more while the first page loads.
    expertPlanListFragment.pageNo = 1;
    BaseQuickAdapter adapter = expertPlanListFragment.nodeAdapter;
    if (adapter != null) {
      adapter.getLoadMoreModule().setEnableLoadMore(false);
      BaseQuickAdapter listAdapter = expertPlanListFragment.nodeAdapter;
      if (listAdapter != null) {
        listAdapter.setList(null);
        expertPlanListFragment.loadPlans();
        return;
      }
      // A null nodeAdapter throws UninitializedPropertyAccessException instead of loading; pageNo
      // has already been reset to 1 by then.
      Intrinsics.throwUninitializedPropertyAccessException("nodeAdapter");
      throw null;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("nodeAdapter");
      throw null;
    }
  }

  public ExpertRefreshDelegate(ExpertPlanListFragment expertPlanListFragment, int i) {
    this.owner = expertPlanListFragment;
  }

  @Override
  public void onLoadMore() {
    ExpertPlanListFragment expertPlanListFragment = owner;
    int i = ExpertPlanListFragment.FIRST_PAGE;
    Intrinsics.checkNotNullParameter(expertPlanListFragment, "this$0");
    // No page reset here; the page that gets requested depends entirely on the fragment's current
    // pageNo.
    expertPlanListFragment.loadPlans();
  }
}
