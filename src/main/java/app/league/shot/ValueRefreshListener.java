package app.league.shot;

import refresh.layout.RefreshLayout;
import refresh.listener.OnRefreshListener;

/**
 * Pull-to-refresh hook that reloads shot data through the held LeagueShotFragment.
 */
public class ValueRefreshListener implements OnRefreshListener {

    public final LeagueShotFragment fragment;

    public ValueRefreshListener(LeagueShotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.loadShotData();
    }
}
