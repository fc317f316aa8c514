/*
 * Countdown timer that passes the whole seconds left to the rope preview activity's showCountdown.
 */
package expert.plan.listener;

import android.os.CountDownTimer;

import cn.belrotec.score.module.expert.model.plan.RopePerviewPlanActivity;

public class RopePerviewCountdownTimer extends CountDownTimer {
    public final RopePerviewPlanActivity activity;

    public RopePerviewCountdownTimer(RopePerviewPlanActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long l) {
        // Division truncates, e.g. 4,999 ms shows as 4.
        activity.showCountdown(l / 1000);
    }

    @Override
    public void onFinish() {
        // Zero is sent at the end because the last tick may not reach it.
        activity.showCountdown(0L);
    }
}
