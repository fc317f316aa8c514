/*
 * On pull-to-refresh, reloads the focus fragment's data.
 */
package app.listener;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.databinding.FragmentMatchFocuseBinding;

import cn.belrotec.score.module.main.model.MatchFocuseFragment;

/**
 * 刷新重载监听器
 */
public class RefreshReloadListener implements OnRefreshListener {
    public final MatchFocuseFragment model;

    public RefreshReloadListener(MatchFocuseFragment model) {
        this.model = model;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Ends the refresh animation 2000 ms later whatever the load result, so the spinner does
        // not wait for loadData to finish.
        model.mBinding.refreshLayout.finishRefresh(2000);
        model.loadData();
    }
}
