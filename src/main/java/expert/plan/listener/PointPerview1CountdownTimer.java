/*
 * Drives the preview's countdown display: each tick passes the remaining time, cut to whole
 * seconds, to the activity's updateCountdown, and the finish passes zero.
 */
package expert.plan.listener;

import android.os.CountDownTimer;

import cn.belrotec.score.module.expert.model.plan.PointPerviewPlanActivity1;

/**
 * Counts down to the match start on the single-plan preview, in whole seconds.
 */
public class PointPerview1CountdownTimer extends CountDownTimer {
    public final PointPerviewPlanActivity1 activity;

    public PointPerview1CountdownTimer(PointPerviewPlanActivity1 activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long l) {
        // Integer division drops the fraction, so 5999 ms left shows as 5.
        activity.updateCountdown(l / 1000);
    }

    @Override
    public void onFinish() {
        activity.updateCountdown(0L);
    }
}
