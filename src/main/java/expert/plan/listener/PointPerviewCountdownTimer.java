/*
 * Countdown timer that reports the time left to the preview activity in whole seconds on each
 * tick.
 */
package expert.plan.listener;

import android.os.CountDownTimer;

import cn.belrotec.score.module.expert.model.plan.PointPerviewPlanActivity;

public class PointPerviewCountdownTimer extends CountDownTimer {
    public final PointPerviewPlanActivity activity;

    public PointPerviewCountdownTimer(PointPerviewPlanActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long l) {
        // Integer division truncates, e.g. 59,800 ms shows as 59.
        activity.updateCountDownText(l / 1000);
    }

    @Override
    public void onFinish() {
        // Zero is set explicitly because the final tick may arrive with time still left.
        activity.updateCountDownText(0L);
    }
}
