/*
 * Starts the resend countdown on the third-party set-password screen when the server answers a
 * code request. The countdown value from the JSON reply drives a timer kept on the activity.
 * Faults return false, and the end hook does nothing.
 */
package cn.belrotec.score.module.mine.model.login;

import app.net.ResponseCallback;

import app.ui.login.ThirdSetPasswordCountDownTimer;

import org.json.JSONException;
import org.json.JSONObject;

public class ThirdSetPasswordCountdownCallback implements ResponseCallback {

    public final ThirdSetPasswordActivity activity;

    public ThirdSetPasswordCountdownCallback(ThirdSetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) throws JSONException {
        JSONObject object = new JSONObject(result);
        String value = object.getString("countdown");
        // The string count is multiplied by 1000 and given a 1000L step, so "60" becomes 60000.
        // Non-numeric text throws NumberFormatException.
        long countdown = Long.parseLong(value);
        // The timer is created only the first time, so later replies restart it with the first
        // duration.
        if (activity.countDownTimer == null) {
            activity.countDownTimer = new ThirdSetPasswordCountDownTimer(activity, countdown * 1000L, 1000L);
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
