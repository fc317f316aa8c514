/*
 * Reloads AreaListFragment on a pull-to-refresh gesture: onRefresh calls its loadAreaData, which
 * also closes the refresh indicator when the request ends.
 */
package app.area;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class AreaListRefreshListener implements OnRefreshListener {
    public final AreaListFragment fragment;

    public AreaListRefreshListener(AreaListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        fragment.loadAreaData();
    }
}
