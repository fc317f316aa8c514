/*
 * Connects a pull-to-refresh gesture to MatchLiveFragment, reloading its live data on each pull.
 */
package app.comment.ui2;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import cn.belrotec.score.module.main.model.datail.MatchLiveFragment;

public class MatchFragmentRefreshListener implements OnRefreshListener {
    public final MatchLiveFragment matchFragment;

    public MatchFragmentRefreshListener(MatchLiveFragment fragment) {
        this.matchFragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        matchFragment.loadLiveData();
    }
}
