/*
 * Pull-to-refresh handler for the member screen. Each refresh asks the activity to request the
 * sign status again, then reloads the shop list through the static requestShopList, which takes
 * the activity as its argument.
 */
package app.comment.dialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import cn.belrotec.score.module.mine.model.UserMemberActivity;

public class MemberRefreshListener implements OnRefreshListener {

    public final UserMemberActivity activity;

    public MemberRefreshListener(UserMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refresh) {
        activity.requestSignStatus();
        UserMemberActivity.requestShopList(activity);
    }
}
