/*
 * Connects pull-to-refresh to AreaDataFragment: every onRefresh triggers a reload by calling
 * loadData on that fragment.
 */
package app.area;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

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
