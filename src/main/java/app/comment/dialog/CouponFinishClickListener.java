/*
 * Closes the coupon list screen when the bound view is clicked, by calling finish on the stored
 * activity.
 */
package app.comment.dialog;

import android.view.View;

import cn.belrotec.score.module.mine.model.UserCouponActivity;

/**
 * 优惠券列表完成点击
 */
public class CouponFinishClickListener implements View.OnClickListener {

    public final UserCouponActivity activity;

    public CouponFinishClickListener(UserCouponActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
