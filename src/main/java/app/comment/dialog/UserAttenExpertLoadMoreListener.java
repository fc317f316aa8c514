/*
 * Load-more listener that calls the static loadAttenExperts with the page number currently stored
 * in activity.pageNum. This listener does not change pageNum itself.
 */
package app.comment.dialog;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import cn.belrotec.score.module.mine.model.UserAttenExpertActivity;

public class UserAttenExpertLoadMoreListener implements OnLoadMoreListener {
    public final UserAttenExpertActivity activity;

    public UserAttenExpertLoadMoreListener(UserAttenExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        UserAttenExpertActivity.loadAttenExperts(activity, activity.pageNum);
    }
}
