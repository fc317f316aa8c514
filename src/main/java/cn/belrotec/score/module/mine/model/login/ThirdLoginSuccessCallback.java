/*
 * After a third-party login reply, stores the returned sign under LAST_SGIN and sets the socket
 * type to zq. It then calls login on the third-party set-password activity.
 */
package cn.belrotec.score.module.mine.model.login;

import app.net.ResponseCallback;

import app.prefs.SharedPrefs;

import app.socket.SocketManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ThirdLoginSuccessCallback implements ResponseCallback {
    public final ThirdSetPasswordActivity activity;

    public ThirdLoginSuccessCallback(ThirdSetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        // A missing sign throws JSONException here, so the store, the socket type and login all
        // stay undone.
        String sign = jsonObject.getString("sign");
        //存储sign
        SharedPrefs.put("LAST_SGIN", sign);
        // This is the same socket type autoLogin in SetPasswordActivity sets after it succeeds.
        SocketManager.getInstance().setSocketType("zq");
        activity.login();
    }

    @Override
    public boolean onFault(String message) {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
