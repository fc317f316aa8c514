/*
 * Connects pull-to-refresh to the fragment: each refresh gesture calls doArenaHomeRequest, and the
 * refreshLayout argument is not used here.
 */
package expert.rank;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class RefreshListener implements OnRefreshListener {
    public final ExpertArenaHomeFragment fragment;

    public RefreshListener(ExpertArenaHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.doArenaHomeRequest();
    }

}
