/*
 * On a successful feedback request, switches the feedback screen to its second panel and starts a
 * countdown timer that is kept on the activity; end and fault do nothing.
 */
package cn.belrotec.score.module.mine.model;

import app.comment.dialog.FeedBackCountdownTimer;
import app.net.ResponseCallback;

import org.json.JSONException;

public class FeedBackCallback implements ResponseCallback {
    public final FeedBackActivity activity;

    public FeedBackCallback(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        activity.switchPanel(1);
        if (activity.countDownTimer == null) {
            // Created only once and stored on the activity, so later successes restart the same
            // timer; its arguments work out to 5 * 1000 = 5000 and 1000.
            activity.countDownTimer = new FeedBackCountdownTimer(activity, 5 * 1000, 1000);
        }
        activity.countDownTimer.start();
    }

    @Override
    public void onEnd() {

    }

    @Override
    public boolean onFault(String info) throws JSONException {
        return false;
    }
}
