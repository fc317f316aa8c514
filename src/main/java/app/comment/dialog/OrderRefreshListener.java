/*
 * Reloads the order list on pull-to-refresh by calling reset on the activity and then
 * requestOrders.
 */
package app.comment.dialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import cn.belrotec.score.module.mine.model.UserOrderActivity;

/**
 * 订单刷新监听器
 */
public class OrderRefreshListener implements OnRefreshListener {

    public final UserOrderActivity activity;

    public OrderRefreshListener(UserOrderActivity act) {
        this.activity = act;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        int temp = UserOrderActivity.DEFAULT_INDEX;
        // reset comes first, so requestOrders runs against the state reset leaves.
        activity.reset();
        activity.requestOrders();
    }
}
