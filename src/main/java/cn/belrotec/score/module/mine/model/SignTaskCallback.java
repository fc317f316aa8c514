/*
 * After a successful sign-in request, it sets showSignResult on the activity and then reloads the
 * sign-task data, so the flag is already set when the reload runs.
 */
package cn.belrotec.score.module.mine.model;

import app.net.ResponseCallback;

import org.json.JSONException;

public class SignTaskCallback implements ResponseCallback {
    public final UserSignTaskActivity activity;

    public SignTaskCallback(UserSignTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        activity.showSignResult = true;
        activity.loadSignTaskData();
    }

    @Override
    public boolean onFault(String response) throws JSONException {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
