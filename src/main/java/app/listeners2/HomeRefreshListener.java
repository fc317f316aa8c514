/*
 * Handles pull-to-refresh on the home page by resetting the fragment's paging and load state, then
 * reloading the home data.
 */
package app.listeners2;

import app.databinding.HomeFragmentBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import cn.belrotec.score.module.home.model.HomeFragment;

/**
 * 首页下拉刷新：重置页码、关闭下拉后重新加载首页数据
 */
public class HomeRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
  public final HomeFragment model;

  public HomeRefreshListener(HomeFragment fragment) {
    this.model = fragment;
  }

  @Override
  public void onRefresh( RefreshLayout refreshLayout ) {
    // The page index goes back to 1 and homeLoaded is cleared before loadHomeData() runs, so the
    // reload starts again from the first page.
    model.pageIndex = 1;
    model.mBinding.refreshLayout.setEnableRefresh(false);
    model.homeLoaded = false;
    model.loadHomeData();
  }
}
