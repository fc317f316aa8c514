/*
 * Load-more listener that calls UserCouponActivity's loadCoupons without arguments. Whatever
 * paging state that call uses is kept inside the activity, not passed from here.
 */
package app.comment.dialog;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import cn.belrotec.score.module.mine.model.UserCouponActivity;

public class UserCouponLoadMoreListener implements OnLoadMoreListener {
    public final UserCouponActivity activity;

    public UserCouponLoadMoreListener(UserCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        int sourceFlag = UserCouponActivity.sourceFlag;
        activity.loadCoupons();
    }
}
