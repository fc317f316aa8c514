package app.basketball.callbacks;

import android.util.Log;

import app.refresh.RefreshApi;
import app.refresh.RefreshCallbacks;

import cn.belrotec.score.module.main.model.basketball.BasketBallMatchLiveFragment;

/**
 * 下拉刷新监听器，触发重新请求数据。
 */
public class RefreshListener implements RefreshCallbacks.OnRefreshListener {

    public final BasketBallMatchLiveFragment presenter;

    public RefreshListener(BasketBallMatchLiveFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh(RefreshApi.RefreshLayout refreshLayout) {
        Log.e("refreshLayout","onRefresh: ");
        // true is passed on every pull-to-refresh; what the flag changes is decided by
        // requestData.
        presenter.requestData(true);
    }
}
