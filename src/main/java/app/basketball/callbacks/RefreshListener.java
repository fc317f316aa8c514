/*
 * Handles a pull-to-refresh on BasketBallMatchLiveFragment by logging the event and calling
 * requestData(true); nothing in this listener ends the refresh indicator.
 */
package app.basketball.callbacks;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.util.Log;

import cn.belrotec.score.module.main.model.basketball.BasketBallMatchLiveFragment;

/**
 * 下拉刷新监听器，触发重新请求数据。
 */
public class RefreshListener implements OnRefreshListener {

    public final BasketBallMatchLiveFragment presenter;

    public RefreshListener(BasketBallMatchLiveFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Logged at error level under the tag "refreshLayout", so it shows in logcat even when
        // lower levels are filtered.
        Log.e("refreshLayout","onRefresh: ");
        presenter.requestData(true);
    }
}
