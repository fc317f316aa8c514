/*
 * Ties a refresh gesture to one fragment. Each onRefresh calls the stored owner's loadData. The
 * listener keeps no other state and does not end the refresh itself.
 */
package app.area;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Pull-to-refresh hook that reloads the data of its AmericasAreaListFragment.
 */
public class AreaRefreshListener implements OnRefreshListener {

    public final AmericasAreaListFragment fragment;

    public AreaRefreshListener(AmericasAreaListFragment owner) {
        fragment = owner;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.loadData();
    }
}
