package expert.list;

import refresh.RefreshLayout;

public class HotRefreshListener implements RefreshCallbacks.OnRefreshListener {
    public final MultipleChoosePlanFragment3 fragment;

    public HotRefreshListener(MultipleChoosePlanFragment3 fragment) {
        this.fragment = fragment;
    }

    /**
     * Limits the refresh indicator to 2000 ms, then reloads the current planTab.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.mBinding.statusViewBinding.refreshLayout.finishRefreshDelayed(2000);
        fragment.loadPlans(fragment.planTab);
    }
}
