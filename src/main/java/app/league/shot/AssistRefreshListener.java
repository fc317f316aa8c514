package app.league.shot;

import refresh.layout.RefreshLayout;
import refresh.listener.OnRefreshListener;

/**
 * Pull-to-refresh hook that refetches assists using the fragment's current leagueId and season.
 */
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
