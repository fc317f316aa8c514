/*
 * Handles the reply to setting a password. On success it marks the activity's userInfo as having a
 * password, dismisses the password dialog if one exists, and then calls logout on the activity.
 * onFault returns false and onEnd does nothing.
 */
package cn.belrotec.score.module.mine.model.userInfo;

import app.net.ResponseCallback;

import org.json.JSONException;

public class PasswordSetCallback implements ResponseCallback {

    public final UserSettingActivity activity;

    public PasswordSetCallback(UserSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) throws JSONException {
        activity.userInfo.setHas_password(1);
        if (activity.passwordDialog != null) {
            activity.passwordDialog.dismiss();
        }
        activity.logout();
    }

    @Override
    public boolean onFault(String error) throws JSONException {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
