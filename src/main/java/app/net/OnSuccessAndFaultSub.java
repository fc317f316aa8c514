/*
 * Turns a ResponseBody subscription into ResponseCallback calls. onSuccess reads the JSON
 * envelope. Code 200 passes data, msg or "success" to onSuccess, and code 1101 fetches a new login
 * sign instead of reporting anything. Any other code goes to onFault with the whole JSON. onError
 * maps network exceptions to short messages. onStart may show a progress dialog, and onCompleted
 * and onError both dismiss it and call onEnd, while onSuccess itself does neither.
 */
package app.net;

import app.api.ApiClient;
import retrofit2.HttpException;
import app.prefs.SharedPrefs;
import app.rx.BaseSubscriber;
import app.socket.SocketManager;
import app.util.AppConfigCache;
import app.util.DeviceUtils;
import app.util.JsonParser;
import app.util.ToastCanceler;
import app.util.ToastUtil;
import okhttp3.ResponseBody;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.base.LoginSignBean;
import cn.belrotec.score.widget.ProgressDialog;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;
import org.json.JSONObject;

public class OnSuccessAndFaultSub extends BaseSubscriber<ResponseBody> {
    public ResponseCallback callback;
    public Context context;

    /**
     * The default true applies to the two-argument constructor and to the one-argument form that
     * delegates to it. Only the three-argument form can turn it off.
     */
    public boolean showProgress = true;

    public ProgressDialog progressDialog;

    /**
     * requestLoginSign uses this form with false, so its application context is never cast in
     * onStart.
     */
    public OnSuccessAndFaultSub(ResponseCallback callback, Context context, boolean b) {
        this.callback = callback;
        this.context = context;
        Log.e("OnSuccessAndFaultSub", "OnSuccessAndFaultSub11");
        showProgress = b;
    }

    /** Without a context no progress dialog is shown. */
    public OnSuccessAndFaultSub(ResponseCallback callback) {
        this(callback, null);
    }

    public OnSuccessAndFaultSub(ResponseCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
        Log.e("OnSuccessAndFaultSub", "OnSuccessAndFaultSub");
    }

    @Override
    public void onCompleted() {
        Log.e("OnSuccessAndFaultSub", "onComplete");
        dismissProgressDialog();
        callback.onEnd();
    }


    @Override
    public void onError(Throwable e) {
        Log.e("OnSuccessAndFaultSub", "onError");
        try {
            if (e instanceof SocketTimeoutException) {
                ToastUtil.showShort("网络请求超时");
                // Connection and DNS failures reach onFault without a toast, unlike timeout,
                // certificate and HTTP errors.
                callback.onFault("网络请求超时");
            } else if (e instanceof ConnectException) {
                callback.onFault("网络连接超时");
            } else if (e instanceof SSLHandshakeException) {
                ToastUtil.showShort("安全证书异常");
                callback.onFault("安全证书异常");
            } else if (e instanceof HttpException) {
                int code = ((HttpException) e).code();
                // Example: HTTP 500 matches neither 504 nor 404 and reports 请求失败.
                if (code == 504) {
                    ToastUtil.showShort("网络异常，请检查您的网络状态");
                    callback.onFault("网络异常，请检查您的网络状态");
                } else if (code == 404) {
                    ToastUtil.showShort("请求的地址不存在");
                    callback.onFault("请求的地址不存在");
                } else {
                    ToastUtil.showShort("请求失败");
                    callback.onFault("请求失败");
                }
            } else if (e instanceof UnknownHostException) {
                callback.onFault("域名解析失败");
            } else {
                // Any other error shows a toast only in debuggable builds, but it always reaches
                // onFault.
                if (DeviceUtils.isDebuggable(BaseApplication.appContext)) {
                    ToastUtil.showShort("error:" + e.getMessage());
                }

                callback.onFault("error:" + e.getMessage());
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            try {
                if (DeviceUtils.isDebuggable(BaseApplication.appContext)) {
                    ToastUtil.showShort("error:" + e.getMessage());
                }
                callback.onFault("error:" + e.getMessage());
            } catch (JSONException e11) {
                e11.printStackTrace();
            }

        } finally {

            Log.e("OnSuccessAndFaultSub", "error:" + e.getMessage());
            dismissProgressDialog();
            callback.onEnd();
        }
    }

    @Override
    public void onStart() {

        Log.e("OnSuccessAndFaultSub", "onStart");

        if (showProgress) {
            Log.e("OnSuccessAndFaultSub", "showProgressDialog");
            if (progressDialog == null) {
                progressDialog = new ProgressDialog();
            }
            if (context != null) {
                // The context is cast to FragmentActivity, so any other non-null context throws
                // ClassCastException here while showProgress is true.
                progressDialog.show(context, ((FragmentActivity) context).getSupportFragmentManager());
            }
        }
    }

    public final void dismissProgressDialog() {
        Log.e("OnSuccessAndFaultSub", "dismissProgressDialog");
        if (progressDialog != null) {
            progressDialog.onDismiss();
        }
        // Cleared in both cases, so a second dismiss does nothing.
        progressDialog = null;
    }

    @Override
    public void onSuccess(ResponseBody t) {
        ResponseBody responseBody = t;
        Log.e("OnSuccessAndFaultSub", "onNext");
        try {
            Log.e("body11", "bodyname");
            // A body with no content type makes contentType() null, and the exception goes to the
            // catch below, which reports ErrorMessage.
            String body = responseBody.source().readString(responseBody.contentType().charset());
            Log.e("body", "length=" + body.length());
            JSONObject object = new JSONObject(body);
            int code = object.getInt("code");
            if (code == 200) {
                if (object.has("data")) {
                    // getString converts a JSON object or array in data to its text, so the
                    // callback always receives a string to parse.
                    callback.onSuccess(object.getString("data"));
                    if (object.has("msg")) {
                        if (!TextUtils.isEmpty(object.getString("msg"))) {
                            String msg = object.getString("msg");
                            Toast toast = Toast.makeText(BaseApplication.appContext, msg, Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            long delay = 6000;//到时间主动关闭toast，防止toast显示太长
                            // new Handler() binds to the calling thread's looper. On a thread
                            // without one it throws, and the catch below then calls onFault after
                            // onSuccess has already run.
                            new Handler().postDelayed(new ToastCanceler(toast), delay);
                        }
                    }
                } else {
                    if (object.has("msg")) {
                        if (!TextUtils.isEmpty(object.getString("msg"))) {
                            Toast.makeText(BaseApplication.appContext, object.getString("msg"), Toast.LENGTH_SHORT).show();
                        }

                        // Without data, msg stands in as the success payload even when it is
                        // empty. With neither field, the literal "success" is passed.
                        callback.onSuccess(object.getString("msg"));
                    } else {
                        callback.onSuccess("success");
                    }
                }
            } else {
                if (code == 1101) {
                    // This request's callback gets neither onSuccess nor onFault. Only a new sign
                    // is requested.
                    requestLoginSign();
                    return;
                }

                if (object.has("msg") || object.has("data")) {
                    // A false return from onFault asks for a default toast of msg. If only data is
                    // present, getString("msg") throws and the catch below calls onFault again
                    // with ErrorMessage.
                    if (!callback.onFault(object.toString())) {
                        Toast.makeText(BaseApplication.appContext, object.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    callback.onFault("ErrorMessage");
                }
            }
        } catch (Exception e) {
            try {
                callback.onFault("ErrorMessage");

            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            e.printStackTrace();
        }
    }

    /**
     * Sends the stored sign, device id and app version through uploadFile with no progress dialog.
     * On success it stores the returned sign, socket address and app config. On failure it removes
     * LAST_SGIN, so later requests fall back to a single space.
     */
    public void requestLoginSign() {
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        String deviceid = DeviceUtils.getStoredDeviceId();
        String appver = DeviceUtils.getVersionName(BaseApplication.appContext);
        ApiClient.getInstance().uploadFile(sign, deviceid, appver, 1, new OnSuccessAndFaultSub(new ResponseCallback() {

            @Override
            public void onSuccess(String data) throws JSONException {
                LoginSignBean loginSignBean = JsonParser.fromJsonClass(data, LoginSignBean.class);
                SharedPrefs.put("LAST_SGIN", loginSignBean.getSign());
                SocketManager socketManager = SocketManager.getInstance();
                socketManager.socketIp = loginSignBean.getSocket_ip();
                socketManager.socketPort = loginSignBean.getSocket_port();
                SocketManager.getInstance().setSocketType("zq");
                AppConfigCache.getInstance().focusCount = loginSignBean.getFocuse_count();
                AppConfigCache.getInstance().checkAppUpdate(loginSignBean.getApp_update());
                AppConfigCache.getInstance().applyLoginConfig(loginSignBean);

            }

            @Override
            public boolean onFault(String errorMsg) {
                SharedPrefs.remove("LAST_SGIN");
                return false;
            }


            @Override
            public void onEnd() {


            }

        }, BaseApplication.appContext, false));

    }


}
