package app.comment.dialog;

import app.refresh.RefreshListener;
import app.refreshlayout.RefreshContainer;

import cn.belrotec.score.module.mine.model.UserVideoInfoActivity;

public class UserVideoInfoRefreshListener implements RefreshListener {

    public final UserVideoInfoActivity activity;

    public UserVideoInfoRefreshListener(UserVideoInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Restarts at page 1 with load-more off and the list emptied, so the reload replaces old rows.
     */
    @Override
    public void onRefresh(RefreshContainer refreshLayout) {
        activity.pageNum = 1;
        activity.videoAdapter.getLoadMoreModule().setEnableLoadMore(false);
        activity.videoAdapter.setList(null);
        activity.loadVideos(activity.pageNum);
    }
}
