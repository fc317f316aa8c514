/*
 * Handles pull-to-refresh on the coupon screen by clearing the screen's state and then loading
 * coupons again.
 */
package app.comment.dialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import cn.belrotec.score.module.mine.model.UserCouponActivity;

public class CouponRefreshListener implements OnRefreshListener {

    private final UserCouponActivity activity;

    public CouponRefreshListener(UserCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset runs before the load so that the load sees the cleared state.
        activity.reset();
        activity.loadCoupons();
    }
}
