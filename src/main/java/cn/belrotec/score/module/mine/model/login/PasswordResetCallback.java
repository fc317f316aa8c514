/*
 * Handles a successful password reset: it shows a short toast and closes the forget-password
 * activity. The reply body is never read, faults return false, and the end hook does nothing.
 */
package cn.belrotec.score.module.mine.model.login;

import android.widget.Toast;

import app.net.ResponseCallback;

import org.json.JSONException;

public class PasswordResetCallback implements ResponseCallback {

    public final ForgetPasswordActivity activity;

    public PasswordResetCallback(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) throws JSONException {
        Toast.makeText(activity, "密码修改成功", Toast.LENGTH_SHORT).show();
        // finish runs right after the toast is queued, using the same activity as the toast
        // context.
        activity.finish();
    }

    @Override
    public boolean onFault(String message) throws JSONException {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
