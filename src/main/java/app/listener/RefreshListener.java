package app.listener;

import android.util.Log;

import app.refresh.RefreshCallback;
import app.widget.RefreshPanel;
import cn.belrotec.score.module.main.model.MatchLiveFragment;

/**
 * Pull-to-refresh on the live list forces a new match data request.
 */
public class RefreshListener implements RefreshCallback {

    public final MatchLiveFragment fragment;

    public RefreshListener(MatchLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(final RefreshPanel refreshLayout) {
        Log.e("refreshLayout","onRefresh: ");
        fragment.requestMatchData(true);
    }

}
