/*
 * Sends a pull-to-refresh gesture to a reload: each onRefresh call runs loadData on the
 * AreaTabListFragment passed to the constructor.
 */
package app.area;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class AreaDataRefreshListener implements OnRefreshListener {
    public final AreaTabListFragment fragment;

    public AreaDataRefreshListener(AreaTabListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        fragment.loadData();
    }
}
