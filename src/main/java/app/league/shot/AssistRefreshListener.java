/*
 * Forwards each pull-to-refresh gesture on the assist ranking list to
 * LeagueAssistFragment.loadData, so a pull re-requests and redisplays the ranking.
 */
package app.league.shot;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class AssistRefreshListener implements OnRefreshListener {

    public final LeagueAssistFragment fragment;

    public AssistRefreshListener(LeagueAssistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.loadData();
    }
}
