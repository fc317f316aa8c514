/*
 * Load-more listener for the points list. Each request loads the page held in the activity's
 * pageIndex, so the page fetched next depends on how the activity updates that field.
 */
package app.comment.dialog;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import cn.belrotec.score.module.mine.model.UserPointActivity;

public class PointLoadMoreListener implements OnLoadMoreListener {
    public final UserPointActivity activity;

    public PointLoadMoreListener(UserPointActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.loadPoints(activity.pageIndex);
    }
}
