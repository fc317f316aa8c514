/*
 * Handles a third-party bind check reply. When bind is 1, it opens the third-party set-password
 * screen. Any other value stores the returned sign under LAST_SGIN and asks the login activity to
 * refresh it.
 */
package cn.belrotec.score.module.mine.model.login;

import app.net.ResponseCallback;

import app.prefs.SharedPrefs;

import cn.belrotec.score.common.RBaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ThirdBindCheckCallback implements ResponseCallback {

    public final LoginActivity activity;

    public ThirdBindCheckCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        // The local setPass holds the bind field. Unlike the phone login check, no phone or code
        // is staged before navigating.
        int setPass = jsonObject.getInt("bind");
        if (1 == setPass) {
            RBaseActivity.toNextActivity(activity, ThirdSetPasswordActivity.class, activity);
        } else {
            // sign is read only here, so a bind of 1 reply without sign still navigates, while a
            // missing sign in this branch throws JSONException.
            String sign = jsonObject.getString("sign");
            //存储sign
            SharedPrefs.put("LAST_SGIN", sign);
            activity.refreshSign();
        }
    }

    @Override
    public boolean onFault(String message) throws JSONException {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
