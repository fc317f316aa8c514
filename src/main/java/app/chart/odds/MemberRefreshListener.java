package app.chart.odds;

import refreshapi.RefreshLayout;

import refreshlistener.OnRefreshListener;

/**
 * Holds no state, so refreshes pulled on the list have no effect.
 */
public class MemberRefreshListener implements OnRefreshListener {
    public MemberRefreshListener(MemberFragment fragment) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }
}
