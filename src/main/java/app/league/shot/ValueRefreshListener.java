/*
 * Forwards each pull-to-refresh gesture to LeagueShotFragment.loadShotData, so a pull reloads that
 * fragment's shot data.
 */
package app.league.shot;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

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
