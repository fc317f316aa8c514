package app.comment.dialog;

import app.loadmore.LoadMoreListener;

import cn.belrotec.score.module.mine.model.UserCouponActivity;

public class UserCouponLoadMoreListener implements LoadMoreListener {
    public final UserCouponActivity activity;

    public UserCouponLoadMoreListener(UserCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // The read sourceFlag value is unused; loadCoupons takes no page argument here.
        int sourceFlag = UserCouponActivity.sourceFlag;
        activity.loadCoupons();
    }
}
