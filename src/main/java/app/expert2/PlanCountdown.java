/*
 * Countdown timer that reports the whole seconds remaining to the plan detail activity on each
 * tick, and zero when it finishes.
 */
package app.expert2;

import android.os.CountDownTimer;

import cn.belrotec.score.module.expert.ExpertPlanDetailActivity1;

public class PlanCountdown extends CountDownTimer {
    public final ExpertPlanDetailActivity1 activity;

    public PlanCountdown(ExpertPlanDetailActivity1 activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Dividing by 1000 cuts off the remainder, so 2999 ms shows as 2 seconds.
        activity.showCountdown(millisUntilFinished / 1000);
    }

    @Override
    public void onFinish() {
        activity.showCountdown(0L);
    }
}
