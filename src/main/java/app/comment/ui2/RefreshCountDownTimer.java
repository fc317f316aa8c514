package app.comment.ui2;

import android.os.CountDownTimer;

import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;

/**
 * Hides the activity's controls when the countdown ends; ticks do nothing.
 */
public class RefreshCountDownTimer extends CountDownTimer {
    public final MatchDetailActivity activity;
    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public RefreshCountDownTimer(MatchDetailActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long l) {

    }

    @Override
    public void onFinish() {
        // Runs only when the full time elapses, not when the timer is cancelled.
        activity.setControlsVisible(false);
    }
}
