/*
 * Pull-to-refresh listener for the pay detail list. It sets payMode to 1, turns off load-more,
 * empties the adapter, and requests pay details using that payMode.
 */
package app.comment.dialog;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import cn.belrotec.score.module.mine.model.UserPayDetailActivity;

public class UserPayDetailRefreshListener implements OnRefreshListener {

    public final UserPayDetailActivity activity;

    public UserPayDetailRefreshListener(UserPayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.payMode = 1;
        activity.payDetailAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // setList(null) empties the adapter's data, so old rows are not shown alongside the
        // refreshed results.
        activity.payDetailAdapter.setList(null);
        UserPayDetailActivity.requestPayDetail(activity, activity.payMode);
    }
}
