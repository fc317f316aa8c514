/*
 * Handles a pull-to-refresh on BasketBallFocusFragment. It tells the fragment's refreshLayout to
 * finish after 2000 ms, then calls loadSuspendData.
 */
package app.basketball.callbacks;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.databinding.FragmentMatchFocuseBinding;

import cn.belrotec.score.module.main.model.basketball.BasketBallFocusFragment;

/**
 * 关注 Tab 下拉刷新监听器：结束刷新（延迟 2000ms）并重新加载数据。
 */
public class FocusRefreshListener implements OnRefreshListener {

    public final BasketBallFocusFragment presenter;

    public FocusRefreshListener(BasketBallFocusFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The indicator closes after this fixed delay no matter when loadSuspendData completes.
        presenter.mBinding.refreshLayout.finishRefresh(2000);
        presenter.loadSuspendData();
    }
}
