/*
 * Reads a countdown value from the response and starts the recognition screen's timer with it,
 * multiplied by 1000 and with a tick of 1000.
 */
package cn.belrotec.score.module.mine.model.diamocash.idcard;

import app.idcard.listeners.CountdownTimer;

import app.net.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class IdCardCountdownCallback implements ResponseCallback {

    private final IDCardRecognitionActivity activity;

    public IdCardCountdownCallback(IDCardRecognitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json) throws JSONException {
        JSONObject data = new JSONObject(json);
        // A missing countdown field throws JSONException, and a non-numeric value makes parseLong
        // throw NumberFormatException.
        String countdownStr = data.getString("countdown");
        long countdown = Long.parseLong(countdownStr);
        IDCardRecognitionActivity activity = this.activity;
        // The timer is created only once. A later success calls start on the existing timer, which
        // keeps the duration from the first response.
        if (activity.countDownTimer == null) {
            activity.countDownTimer = new CountdownTimer(activity, 1000 * countdown, 1000);
        }
        activity.countDownTimer.start();
    }

    @Override
    public boolean onFault(String msg) {
        return false;
    }

    @Override
    public void onEnd() {

    }

}
