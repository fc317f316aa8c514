/*
 * Handles the reply to a phone-and-code login check. When setPass is 1, the phone and code are
 * staged for the next page and the set-password screen opens. Otherwise the returned sign is
 * stored under LAST_SGIN and the login activity refreshes it.
 */
package cn.belrotec.score.module.mine.model.login;

import app.net.ResponseCallback;

import app.prefs.SharedPrefs;

import cn.belrotec.score.common.RBaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginSignCheckCallback implements ResponseCallback {

    public final LoginActivity activity;
    public final String phone;
    public final String code;

    public LoginSignCheckCallback(LoginActivity activity, String phone, String code) {
        this.activity = activity;
        this.phone = phone;
        this.code = code;
    }

    @Override
    public void onSuccess(String result) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        int setPass = jsonObject.getInt("setPass");
        // Only exactly 1 leads to the set-password screen; any other integer, such as 0, takes the
        // sign branch.
        if (1 ==  setPass) {
            // Staged before navigation under the LOGIN_PHONE and LOGIN_CODE keys, which
            // SetPasswordActivity reads back in initEventAndData.
            RBaseActivity.putParmToNextPage("LOGIN_PHONE", phone);
            RBaseActivity.putParmToNextPage("LOGIN_CODE", code);
            RBaseActivity.toNextActivity(activity, SetPasswordActivity.class, activity);
        } else {
            // sign is read only in this branch, so a setPass of 1 reply may omit it; here a
            // missing sign throws JSONException before anything is stored.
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
