/*
 * Serves both pull-to-refresh and load-more for the shield-setting list. Both end in the
 * activity's loadData and differ only in what is reset first.
 */
package app.comment.dialog;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import cn.belrotec.score.module.mine.model.UserShieldSettingActivity;

public final class ShieldSettingRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final UserShieldSettingActivity activity;

    public ShieldSettingRefreshListener(UserShieldSettingActivity activity, int x) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.loadData();
    }

    /**
     * Refresh goes back to page 1, turns load-more off and clears the adapter with setList(null)
     * before loading, so the old rows are gone before the first page arrives.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.setPage(1);
        activity.getNodeAdapter().getLoadMoreModule().setEnableLoadMore(false);
        activity.getNodeAdapter().setList(null);
        activity.loadData();
    }
}
