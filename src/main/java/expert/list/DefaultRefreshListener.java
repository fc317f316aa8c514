/*
 * On pull-to-refresh, lets the refresh indicator close after 2000 ms and reloads the plans for
 * host.selectedTab through loadPlanForPosition.
 */
package expert.list;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class DefaultRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final PointChoosePlanFragment host;

    public DefaultRefreshListener(PointChoosePlanFragment host) {
        this.host = host;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        host.mBinding.statusViewBinding.refreshLayout.finishRefresh(2000);
        PointChoosePlanFragment.loadPlanForPosition(host, host.selectedTab);
    }
}
