/*
 * Reloads the coin detail list on pull-to-refresh by resetting the activity and then asking it to
 * load coin details again.
 */
package app.comment.dialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import cn.belrotec.score.module.mine.model.UserCoinDetailActivity;

/**
 * 金币明细刷新监听器
 */
public class CoinDetailRefreshListener implements OnRefreshListener {

    public final UserCoinDetailActivity activity;

    public CoinDetailRefreshListener(UserCoinDetailActivity act) {
        this.activity = act;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        int temp = UserCoinDetailActivity.DEFAULT_CODE;
        // reset runs before loadCoinDetails, so the reload starts from whatever state reset
        // leaves.
        activity.reset();
        activity.loadCoinDetails();
    }
}
