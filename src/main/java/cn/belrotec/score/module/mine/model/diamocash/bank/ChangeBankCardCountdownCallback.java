/*
 * Handles the reply to the change-card screen's verification-code request. It turns the JSON
 * "countdown" seconds into milliseconds and starts the activity's countDownTimer, building it only
 * when none exists; onFault returns false and onEnd does nothing.
 */
package cn.belrotec.score.module.mine.model.diamocash.bank;

import app.net.ResponseCallback;

import helper.ChangeCardCountDownTimer;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeBankCardCountdownCallback implements ResponseCallback {
    public final UserChangeBankCardActivity activity;

    public ChangeBankCardCountdownCallback(UserChangeBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) throws JSONException {
        String countText = new JSONObject(data).getString("countdown");
        // For example, "90" gives 90000 ms with a 1000 ms tick; a non-numeric string throws
        // NumberFormatException from Long.parseLong.
        long copyTimeLeft = Long.parseLong(countText)*1000;

        // Only the first reply sets the duration; a repeated request restarts the existing timer
        // with its original length.
        if (activity.countDownTimer == null) {
            activity.countDownTimer = new ChangeCardCountDownTimer(activity, copyTimeLeft, 1000);
        }
        activity.countDownTimer.start();
    }

    @Override
    public boolean onFault(String message) {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
