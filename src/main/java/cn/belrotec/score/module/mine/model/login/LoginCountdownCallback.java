/*
 * Starts the resend countdown on the login screen when the server answers a code request. The
 * reply's countdown value drives a timer kept on the activity. Faults return false, and the end
 * hook does nothing.
 */
package cn.belrotec.score.module.mine.model.login;

import app.net.ResponseCallback;

import app.ui.login.LoginCountDownTimer;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginCountdownCallback implements ResponseCallback {

    public final LoginActivity activity;

    public LoginCountdownCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) throws JSONException {
        JSONObject object = new JSONObject(result);
        // The string count is multiplied by 1000 and paired with a 1000L step, so "60" becomes
        // 60000. A non-numeric value throws before the timer check.
        String value = object.getString("countdown");
        long countdown = Long.parseLong(value);
        // The timer is created only when the field is null, so the first reply's duration is kept
        // on every later start.
        if (activity.countDownTimer == null) {
            activity.countDownTimer = new LoginCountDownTimer(activity, countdown * 1000L, 1000L);
        }
        activity.countDownTimer.start();
    }

    @Override
    public boolean onFault(String message) throws JSONException {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
