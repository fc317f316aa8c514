/*
 * Refresh callback that receives the fragment but keeps no reference to it and does nothing on
 * refresh.
 */
package app.chart.odds;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MemberRefreshListener implements OnRefreshListener {
    public MemberRefreshListener(MemberFragment fragment) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }
}
