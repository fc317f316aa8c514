package app.area;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Pull-to-refresh hook that reloads the data of its AreaListFragment2.
 */
public class AreaRefreshListener implements OnRefreshListener {

    public final AreaListFragment2 fragment;

    public AreaRefreshListener(AreaListFragment2 owner) {
        fragment = owner;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.loadData();
    }
}
