/*
 * Countdown timer for the rope plan detail screen that passes the remaining whole seconds to
 * updateCountdown on every tick, and zero on finish.
 */
package app.expert2;

import android.os.CountDownTimer;

import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;

public class RopePlanCountdown extends CountDownTimer {
    public final ExpertRopePlanDetailActivity activity;

    public RopePlanCountdown(ExpertRopePlanDetailActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.updateCountdown(millisUntilFinished / 1000);
    }

    @Override
    public void onFinish() {
        // The explicit zero covers the final interval, which onTick does not report.
        activity.updateCountdown(0L);
    }
}
