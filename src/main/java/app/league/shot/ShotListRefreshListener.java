package app.league.shot;

import refreshapi.RefreshLayout;
import refreshlistener.OnRefreshListener;

public class ShotListRefreshListener implements OnRefreshListener {

    public final RefreshListFragment owner;

    public ShotListRefreshListener(RefreshListFragment refreshListFragment) {
        this.owner = refreshListFragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // Every pull reloads through the owner, even when data is already shown.
        owner.loadData();
    }
}
