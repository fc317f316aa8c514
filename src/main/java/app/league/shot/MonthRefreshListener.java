/*
 * Forwards each pull-to-refresh gesture to LeagueScoreFragment.loadScores, reloading whichever
 * season the fragment currently holds in requestSeason.
 */
package app.league.shot;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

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
