/*
 * Pull-to-refresh handler that calls loadData on its LeagueValueFragment owner every time a
 * refresh is triggered.
 */
package app.league.shot;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ShotListRefreshListener implements OnRefreshListener {

    public final LeagueValueFragment owner;

    public ShotListRefreshListener(LeagueValueFragment refreshListFragment) {
        this.owner = refreshListFragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        owner.loadData();
    }
}
