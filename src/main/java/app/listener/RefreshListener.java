/*
 * Pull-to-refresh handler: when the SmartRefresh layout reports a refresh, it logs the event and
 * asks the live-match fragment to reload with requestMatchData(true).
 */
package app.listener;

import android.util.Log;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import cn.belrotec.score.module.main.model.MatchLiveFragment;

public class RefreshListener implements OnRefreshListener {

    public final MatchLiveFragment fragment;

    public RefreshListener(MatchLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {
        Log.e("refreshLayout","onRefresh: ");
        fragment.requestMatchData(true);
    }

}
