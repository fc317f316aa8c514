/*
 * Handles one broadcast carrying an authorization code for the login activity. It first
 * unregisters the receiver stored in the activity's wxAuthReceiver and clears that field. Then,
 * only if the code is non-empty, it sends a WeChat login request through the shared network
 * client, and the result goes to a ThirdBindCheckCallback for the activity.
 */
package app.ui.login;

import app.api2.LoginApi;
import broadcast.BroadcastManager;
import app.net.ApiClient;
import app.net.OnSuccessAndFaultSub;
import app.prefs.PrefsHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.login.ThirdBindCheckCallback;

public class LoginStatusReceiver extends BroadcastReceiver {
    public final LoginActivity activity;

    public LoginStatusReceiver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Unregistering happens before the code check, so even a broadcast with no code ends
        // listening for this attempt.
        BroadcastManager.getInstance(BaseApplication.context).unregister(activity.wxAuthReceiver);
        activity.wxAuthReceiver = null;

        String code = intent.getStringExtra("code");
        // TextUtils.isEmpty covers both a null and an empty extra, and in either case no request
        // is sent.
        if (!TextUtils.isEmpty(code)) {
            app.api.ApiClient.getInstance();
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(
                            new ThirdBindCheckCallback(activity),
                            activity,
                            false);
            // sends the received code together with the last stored sign
            String lastSign = (String) PrefsHelper.get("LAST_SGIN", " ");
            // The request is built from the LoginApi interface, and subscribe ties it to the
            // subscriber above.
            ApiClient apiClient = ApiClient.Holder.INSTANCE;
            apiClient.subscribe(apiClient.create(LoginApi.class).loginByWechat(lastSign, code), subscriber);
        }
    }
}
