package expert.list;

import refresh.RefreshLayout;

public class ReloadRefreshListener implements RefreshCallbacks.OnRefreshListener {
    public final MultipleChoosePlanFragment host;

    public ReloadRefreshListener(MultipleChoosePlanFragment host) {
        this.host = host;
    }

    /**
     * Limits the refresh indicator to 2000 ms, then reloads the current tabType.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        host.mBinding.statusViewBinding.refreshLayout.finishRefreshDelayed(2000);
        host.loadExpertData(host.tabType);
    }
}
