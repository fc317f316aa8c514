/*
 * Drives a countdown on the plan detail activity, passing it the remaining whole seconds on each
 * tick and zero when the timer finishes.
 */
package app.expert2;

import android.os.CountDownTimer;

import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;

public class PlanCountdownTimer extends CountDownTimer {
    public final ExpertPlanDetailActivity activity;

    public PlanCountdownTimer(ExpertPlanDetailActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        this.activity.updateCountdown(0L);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 5999 ms remaining is reported as 5 seconds.
        this.activity.updateCountdown(millisUntilFinished / 1000L);
    }
}
