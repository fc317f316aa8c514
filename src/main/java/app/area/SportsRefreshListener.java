package app.area;

import app.refresh.api.RefreshLayout;
import app.refresh.listener.OnRefreshListener;

/**
 * Pull-to-refresh that calls AreaDataFragment.loadData.
 */
public class SportsRefreshListener implements OnRefreshListener {
    public final AreaDataFragment fragment;

    public SportsRefreshListener(AreaDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        fragment.loadData();
    }
}
