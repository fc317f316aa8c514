/*
 * Handles the reply to a complaint submission: on success it switches the report screen to panel 1
 * and starts the activity's countdown timer, which is created on the first success and reused on
 * later ones; faults and the end callback do nothing.
 */
package cn.belrotec.score.module.mine.model;

import app.comment.dialog.ComplaintCountdownTimer;

import app.net.ResponseCallback;

import org.json.JSONException;

public class ComplaintsCountdownCallback implements ResponseCallback {
    public final ComplaintsReportActivity activity ;

    public ComplaintsCountdownCallback(ComplaintsReportActivity complaintsReportActivity) {
        this.activity = complaintsReportActivity;
    }

    @Override
    public void onSuccess(String jsonObject) throws JSONException {
        activity.switchPanel(1);

        if (activity.countDownTimer == null) {
            // The timer gets 5000 ms in total and a 1000 ms step, as passed to its constructor.
            activity.countDownTimer = new ComplaintCountdownTimer(activity,5000L, 1000L);
        }

        activity.countDownTimer.start();

    }

    @Override
    public boolean onFault(String errorStr) throws JSONException {
        return false;
    }

    @Override
    public void onEnd() {
    }
}
