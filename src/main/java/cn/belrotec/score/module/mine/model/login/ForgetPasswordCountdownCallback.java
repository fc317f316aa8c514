/*
 * Starts the resend countdown on the forget-password screen when the server answers a code
 * request. The reply's countdown value drives a timer stored on the activity. Faults return false,
 * and the end hook does nothing.
 */
package cn.belrotec.score.module.mine.model.login;

import app.net.ResponseCallback;

import app.ui.login.ForgetPasswordCountDownTimer;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordCountdownCallback implements ResponseCallback {

    public final ForgetPasswordActivity activity;

    public ForgetPasswordCountdownCallback(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) throws JSONException {
        JSONObject object = new JSONObject(result);
        // The countdown comes as a string and is multiplied by 1000 with a step of 1000L, so "60"
        // gives 60000 and 1000. Text that is not a number throws NumberFormatException before any
        // timer is touched.
        String value = object.getString("countdown");
        long countdown = Long.parseLong(value);
        // The timer is built only once per activity and then reused, so a later reply with a
        // different countdown keeps the first duration.
        if (activity.countDownTimer == null) {
            activity.countDownTimer = new ForgetPasswordCountDownTimer(activity, countdown * 1000L, 1000L);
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
