/*
 * Handles a successful set-password reply. It saves the returned sign under LAST_SGIN, then calls
 * autoLogin on the set-password activity, which reads that key back for its own request.
 */
package cn.belrotec.score.module.mine.model.login;

import app.net.ResponseCallback;

import app.prefs.SharedPrefs;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPasswordCallback implements ResponseCallback {

    public final SetPasswordActivity activity;

    public SetPasswordCallback(SetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        String sign = jsonObject.getString("sign");
        //存储sign
        SharedPrefs.put("LAST_SGIN", sign);
        activity.autoLogin();
    }

    @Override
    public boolean onFault(String message) throws JSONException {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
