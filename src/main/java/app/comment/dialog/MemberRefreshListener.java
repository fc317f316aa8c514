package app.comment.dialog;

import app.refresh.RefreshContainer;
import app.refresh.listener.RefreshListener;

import cn.belrotec.score.module.mine.model.UserMemberActivity;

/**
 * Pull-to-refresh reloads the sign status and the shop list in two separate requests.
 */
public class MemberRefreshListener implements RefreshListener {

    public final UserMemberActivity activity;

    public MemberRefreshListener(UserMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshContainer refresh) {
        activity.requestSignStatus();
        UserMemberActivity.requestShopList(activity);
    }
}
