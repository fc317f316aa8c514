/*
 * Turns load-more events from the fans list into the fans screen's static follow-state request,
 * passing the activity and its page value as read at each call.
 */
package app.comment.dialog;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import cn.belrotec.score.module.mine.model.UserFansActivity;

public class FansLoadMoreListener implements OnLoadMoreListener {
    private final UserFansActivity activity;

    public FansLoadMoreListener(UserFansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        UserFansActivity.requestFollowState(activity, activity.page);
    }
}
