package expert.rank;

import app.callback.RefreshCallbacks;
import app.widget.PullRefreshLayout;

/**
 * Sends pull-to-refresh gestures to the arena home request; every pull sends a new request.
 */
public class RefreshListener implements RefreshCallbacks {
    public final ExpertArenaHomeFragment fragment;

    public RefreshListener(ExpertArenaHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullRefreshLayout refreshLayout) {
        fragment.doArenaHomeRequest();
    }

}
