/*
 * Passes a pull-to-refresh gesture to MatchStatsFragment.loadStats, which rereads the stats asset
 * and rebuilds the rows. Its only state is the fragment reference.
 */
package app.forecast2;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class RefreshForwarder implements OnRefreshListener {
    public final MatchStatsFragment fragment;

    public RefreshForwarder(MatchStatsFragment matchStatsFragment) {
        this.fragment = matchStatsFragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.fragment.loadStats();
    }
}
