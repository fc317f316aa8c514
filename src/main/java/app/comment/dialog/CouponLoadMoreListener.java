package app.comment.dialog;

import app.adapter.listener.LoadMoreListener;

import cn.belrotec.score.module.mine.model.UserCouponActivity;

/**
 * Asks the coupon screen for its next page whenever the list reaches its end.
 */
public class CouponLoadMoreListener implements LoadMoreListener {
    public final UserCouponActivity activity;

    public CouponLoadMoreListener(UserCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.loadCoupons();
    }
}
