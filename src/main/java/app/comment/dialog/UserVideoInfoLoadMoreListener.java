/*
 * Load-more listener that asks UserVideoInfoActivity to load videos for its current pageNum. This
 * listener does not change pageNum.
 */
package app.comment.dialog;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import cn.belrotec.score.module.mine.model.UserVideoInfoActivity;

public class UserVideoInfoLoadMoreListener implements OnLoadMoreListener {

    public final UserVideoInfoActivity activity;

    public UserVideoInfoLoadMoreListener(UserVideoInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.loadVideos(activity.pageNum);
    }
}
