/*
 * On pull-to-refresh, lets the indicator close after 2000 ms and reloads match data for
 * host.tabType through loadMatchData.
 */
package expert.list;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ReloadRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final MultipleChoosePlanFragment host;

    public ReloadRefreshListener(MultipleChoosePlanFragment host) {
        this.host = host;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        host.mBinding.statusViewBinding.refreshLayout.finishRefresh(2000);
        host.loadMatchData(host.tabType);
    }
}
