package app.league.shot;

import refresh.layout.RefreshLayout;
import refresh.listener.OnRefreshListener;

/**
 * Reads requestSeason at refresh time, so the latest selected season is loaded.
 */
public class MonthRefreshListener implements OnRefreshListener {

    public final LeagueScoreFragment fragment;

    public MonthRefreshListener(LeagueScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.loadScores(fragment.requestSeason);
    }
}
