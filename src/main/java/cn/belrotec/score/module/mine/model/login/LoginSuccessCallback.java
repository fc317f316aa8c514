/*
 * Handles a successful login reply. It takes the sign from the JSON, saves it under the LAST_SGIN
 * preference key, and then calls refreshSign on the login activity.
 */
package cn.belrotec.score.module.mine.model.login;

import app.net.ResponseCallback;

import app.prefs.SharedPrefs;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginSuccessCallback implements ResponseCallback {

    public final LoginActivity activity;

    public LoginSuccessCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        // A reply without sign throws JSONException here, so neither the store nor the refresh
        // runs.
        String sign = jsonObject.getString("sign");
        //存储sign
        SharedPrefs.put("LAST_SGIN", sign);
        activity.refreshSign();
    }

    @Override
    public boolean onFault(String message) throws JSONException {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
