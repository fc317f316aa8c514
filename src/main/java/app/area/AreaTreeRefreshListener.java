/*
 * Forwards every refresh gesture to the AreaTreeFragment passed at construction by calling its
 * loadAreaData. It keeps no state of its own.
 */
package app.area;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AreaTreeRefreshListener implements OnRefreshListener {

    public final AreaTreeFragment fragment;

    public AreaTreeRefreshListener(AreaTreeFragment owner) {
        fragment = owner;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.loadAreaData();
    }
}
