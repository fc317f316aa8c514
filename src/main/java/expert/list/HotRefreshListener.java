/*
 * On pull-to-refresh, lets the indicator close after 2000 ms and reloads the plans for
 * fragment.planTab through loadPlans.
 */
package expert.list;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class HotRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final OneMatchRopePlanFragment fragment;

    public HotRefreshListener(OneMatchRopePlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.mBinding.statusViewBinding.refreshLayout.finishRefresh(2000);
        fragment.loadPlans(fragment.planTab);
    }
}
