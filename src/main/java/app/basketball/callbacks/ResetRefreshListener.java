/*
 * Handles a pull-to-refresh on BasketBallHistroyFocuseActivity. It resets pageNo to 1, disables
 * further pulls, then calls loadFocusData.
 */
package app.basketball.callbacks;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.databinding.BaseContentBinding;

import cn.belrotec.score.module.main.model.basketball.BasketBallHistroyFocuseActivity;

/**
 * 历史关注页-下拉刷新监听器
 * <p>
 * 将页码重置为 1 后重新加载数据。
 */
public class ResetRefreshListener implements OnRefreshListener {

    public final BasketBallHistroyFocuseActivity activity;

    public ResetRefreshListener(BasketBallHistroyFocuseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // pageNo is set before the load call so the load sees page 1.
        activity.pageNo = 1;
        // Refresh stays disabled until something calls setEnableRefresh(true), which stops a
        // second pull from starting another load meanwhile.
        activity.mBinding
                .headerBinding.refreshLayout.setEnableRefresh(false);
        activity.loadFocusData();
    }

}
