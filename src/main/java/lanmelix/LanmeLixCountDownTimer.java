/*
 * Countdown that hides the activity's controls when it runs out. Ticks do nothing, so only the
 * total duration matters.
 */
package lanmelix;

import android.os.CountDownTimer;

import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;

public class LanmeLixCountDownTimer extends CountDownTimer {

    public final MatchBasketBallDetailActivity activity;

    public LanmeLixCountDownTimer(MatchBasketBallDetailActivity activity,
            long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long l) {
    }

    @Override
    public void onFinish() {
        // Runs once after millisInFuture elapses, unless the timer is cancelled first.
        activity.setControlsVisible(false);
    }
}
