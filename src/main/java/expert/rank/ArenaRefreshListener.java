/*
 * Turns each pull-to-refresh gesture on the rank screen into a call to the owning fragment's
 * loadRankData, touching no other state.
 */
package expert.rank;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ArenaRefreshListener implements OnRefreshListener {
    public final ExpertRankFragment3 fragment;

    public ArenaRefreshListener(ExpertRankFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.loadRankData();
    }
}
