package expert.list;

import refresh.RefreshLayout;

public class DefaultRefreshListener implements RefreshCallbacks.OnRefreshListener {
    public final MultipleChoosePlanFragment2 host;

    public DefaultRefreshListener(MultipleChoosePlanFragment2 host) {
        this.host = host;
    }

    /**
     * The indicator is set to stop within 2000 ms, whatever the reload of the selected tab does.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        host.mBinding.statusViewBinding.refreshLayout.finishRefreshDelayed(2000);
        MultipleChoosePlanFragment2.loadPlanForPosition(host, host.selectedTab);
    }
}
