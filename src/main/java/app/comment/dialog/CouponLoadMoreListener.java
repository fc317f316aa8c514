/*
 * Load-more listener for the coupon list. Each time the adapter's load-more module asks for more
 * rows, it calls the activity's loadCoupons, which gets no page argument here.
 */
package app.comment.dialog;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import cn.belrotec.score.module.mine.model.UserCouponActivity;

public class CouponLoadMoreListener implements OnLoadMoreListener {
    public final UserCouponActivity activity;

    public CouponLoadMoreListener(UserCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.loadCoupons();
    }
}
