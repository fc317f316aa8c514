/*
 * Restarts the fans list from the first page on pull-to-refresh.
 */
package app.comment.dialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import cn.belrotec.score.module.mine.model.UserFansActivity;

/**
 * 粉丝刷新监听器
 */
public class FansRefreshListener implements OnRefreshListener {

    public final UserFansActivity activity;

    public FansRefreshListener(UserFansActivity act) {
        this.activity = act;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.page = 1;
        // Load-more is disabled before the list is cleared, so the emptied list cannot start a
        // load-more request while page 1 is being fetched.
        activity.adapter.getLoadMoreModule().setEnableLoadMore(false);
        activity.adapter.setList(null);
        UserFansActivity.requestFollowState(activity, activity.page);
    }
}
