/*
 * Load-more handler for the order list that asks the order screen to request more orders each time
 * the adapter triggers.
 */
package app.comment.dialog;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import cn.belrotec.score.module.mine.model.UserOrderActivity;

public class OrderLoadMoreListener implements OnLoadMoreListener {
    private final UserOrderActivity activity;

    public OrderLoadMoreListener(UserOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.requestOrders();
    }
}
