/*
 * Pull-to-refresh listener that restarts the video list. It sets pageNum to 1, disables load-more,
 * empties the adapter and loads page 1.
 */
package app.comment.dialog;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import cn.belrotec.score.module.mine.model.UserVideoInfoActivity;

public class UserVideoInfoRefreshListener implements OnRefreshListener {

    public final UserVideoInfoActivity activity;

    public UserVideoInfoRefreshListener(UserVideoInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // pageNum must be set before loadVideos reads it; otherwise the refresh would fetch
        // whatever page load-more had reached.
        activity.pageNum = 1;
        activity.videoAdapter.getLoadMoreModule().setEnableLoadMore(false);
        activity.videoAdapter.setList(null);
        activity.loadVideos(activity.pageNum);
    }
}
