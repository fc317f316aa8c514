/*
 * Reloads the basketball live page when the user pulls to refresh, and schedules the refresh
 * indicator to close after a fixed delay.
 */
package app.basketball.callbacks;

import app.databinding.FragmentMatchFocuseBinding;

import cn.belrotec.score.module.main.model.basketball.BasketBallLiveFragment;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 篮球直播页下拉刷新监听，刷新时重新加载数据。
 */
public class BasketBallRefreshListener implements OnRefreshListener {

    public final BasketBallLiveFragment fragment;

    public BasketBallRefreshListener(BasketBallLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // finishRefresh(2000) closes the indicator 2000 ms later whether or not loadData has
        // finished, because it is scheduled before the load starts.
        fragment.mBinding
                .refreshLayout.finishRefresh(2000);
        fragment.loadData();
    }
}
