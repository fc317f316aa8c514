/*
 * Load-more listener that asks UserMemoPointActivity to load plans for its current pageIndex. This
 * listener reads pageIndex but never changes it.
 */
package app.comment.dialog;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import cn.belrotec.score.module.mine.model.UserMemoPointActivity;

public class UserMemoPointLoadMoreListener implements OnLoadMoreListener {

    public final UserMemoPointActivity activity;

    public UserMemoPointLoadMoreListener(UserMemoPointActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.loadPlans(activity.pageIndex);
    }
}
