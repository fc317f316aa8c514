package app.comment.dialog;

import app.loadmore.LoadMoreListener;

import cn.belrotec.score.module.mine.model.UserVideoInfoActivity;

public class UserVideoInfoLoadMoreListener implements LoadMoreListener {

    public final UserVideoInfoActivity activity;

    public UserVideoInfoLoadMoreListener(UserVideoInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Loads the page at the activity's current pageNum; advancing it is left to the activity.
     */
    @Override
    public void onLoadMore() {
        activity.loadVideos(activity.pageNum);
    }
}
