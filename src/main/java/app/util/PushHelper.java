/*
 * Uploads the push registration token, received through the Umeng register callback, to the
 * football server and then applies the user's push preference. uploadToken defers with pendingSync
 * while no token is known. onSuccess stores the token and, on the main thread, replays a deferred
 * upload. After a successful upload, the SETTING_USER_PUSH preference (default 1) picks enablePush
 * or disablePush.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import cn.belrotec.score.app.BaseApplication;

import com.umeng.message.IUmengCallback;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import app.api.ApiClient;
import app.api2.ApiService;
import app.net.OnSuccessAndFaultSub;
import app.net.RetrofitManager;
import app.net.ResponseCallback;
import app.prefs.SharedPrefs;

import org.json.JSONException;

public class PushHelper implements IUmengRegisterCallback {

    public static PushHelper instance;



    public Context context;

    /**
     * Set before the upload and cleared only if the upload fails, so the token is uploaded
     * successfully at most once per process.
     */
    public boolean syncing = false;//正在同步中

    public String deviceToken = "";//上传的token
    /**
     * Set when uploadToken is called before a token exists; onSuccess reads it to decide whether
     * to upload right after registration.
     */
    public boolean pendingSync = false;


    public static PushHelper getInstance() {
        if (instance == null) {
            synchronized (PushHelper.class) {
                if (instance == null) {
                    instance = new PushHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Takes the application context, which enablePush and disablePush pass to PushAgent.
     */
    public PushHelper() {
        context = BaseApplication.application;
    }


    public void uploadToken() {

        // Returns at once while an upload is in flight or after one has succeeded, so repeated
        // calls send no second request.
        if (syncing) {
            return;
        }

        // With no token yet, the request is only remembered; onSuccess replays it once
        // registration delivers the token.
        if (TextUtils.isEmpty(deviceToken)) {
            pendingSync = true;
            return;
        }

        syncing = true;

        ApiClient.getInstance();
        String token = deviceToken;

        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String body) throws JSONException {

                // Any stored value other than 1 disables push; with nothing stored, the default 1
                // enables it.
                if (((Integer) SharedPrefs.get("SETTING_USER_PUSH", Integer.valueOf(1))).intValue() == 1) {
                    PushHelper.getInstance().enablePush();
                } else {
                    PushHelper.getInstance().disablePush();
                }
            }

            @Override
            public void onEnd() {
            }

            @Override
            public boolean onFault(String errorMsg) {

                // Clearing the flag lets a later uploadToken call send the token again.
                PushHelper.this.syncing = false;
                return false;
            }
        }, BaseApplication.application, false);

        // The sign comes from the LAST_SGIN preference and is a single space when absent.
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        RetrofitManager client = RetrofitManager.Holder.FOOTBALL;
        client.subscribe(client.create(ApiService.class).setPush(sign, token), subscriber);
    }

    @Override
    public void onSuccess(final String deviceToken) {
        Log.i("UmPushHelper", "注册成功：deviceToken：-------->  " + deviceToken);
        this.deviceToken = deviceToken;

        // The deferred upload runs on the main looper rather than on the thread that delivered the
        // callback.
        new Handler(Looper.getMainLooper()).post(new Runnable() {

            @Override
            public void run() {
                if (pendingSync) {
                    uploadToken();
                }
            }
        });
    }

    @Override
    public void onFailure(String s, String s1) {
        // Registration failure is only logged; deviceToken keeps its previous value and a pending
        // upload stays pending.
        Log.e("UmPushHelper", "注册失败：-------->  " + "s:" + s + ",s1:" + s1);
    }


    public void disablePush() {
        PushAgent.getInstance(context).disable(new IUmengCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(String s, String s1) {

            }
        });
    }

    public void enablePush() {
        PushAgent.getInstance(context).enable(new IUmengCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(String s, String s1) {

            }
        });

    }

}
