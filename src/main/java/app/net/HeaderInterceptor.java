/*
 * Adds one fixed set of app and device headers to every OkHttp request. The constructor reads the
 * version, channel, model and device ids once, so each header keeps the value it had at
 * construction. intercept copies the request, sets each header (replacing any earlier value of
 * that name) and keeps the original method and body.
 */
package app.net;

import app.device.DeviceIdStore;
import app.prefs.SharedPrefs;
import app.util.DeviceUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.belrotec.score.app.BaseApplication;

import java.io.IOException;

/**
 * http请求的Header拦截
 */

public class HeaderInterceptor implements Interceptor {

    public String appVersion;
    public String deviceId;
    public String channelId;
    public String deviceModel;
    public String httpDevId;
    public String httpDevIdNoPerm;
    /**
     * Sent as SPORTTYPE on every request and fixed per instance, so each sport type needs its own
     * interceptor.
     */
    public final String sportType;

    public HeaderInterceptor(ApiClient httpManager, String st) {
        this.sportType = st;
        Context appContext = BaseApplication.appContext;
        deviceId = DeviceUtils.getStoredDeviceId();
        appVersion = DeviceUtils.getVersionName(appContext);
        channelId = DeviceUtils.getChannelCode(appContext);
        String model = android.os.Build.MODEL;
        // Falls back from MODEL to DEVICE and then to an empty string, because OkHttp's header()
        // rejects a null value.
        if (model == null) {
            model = android.os.Build.DEVICE;
        }
        if (model == null) {
            model = "";
        }
        deviceModel = model;

        SharedPreferences mSp = BaseApplication.appContext.getSharedPreferences("devid.xml",
                Context.MODE_PRIVATE);
        // A saved devid wins. Otherwise DeviceIdStore is asked only when IS_PERMISSIONS is true,
        // and the header is empty when it is not.
        String ssp = mSp.getString("devid", null);
        if (!TextUtils.isEmpty(ssp)) {
            httpDevId = ssp;
        } else {
            httpDevId = "";
            boolean isPermission = (Boolean) SharedPrefs.get("IS_PERMISSIONS", Boolean.FALSE);
            if (isPermission) {
                httpDevId = DeviceIdStore.getDeviceId(BaseApplication.appContext).toString();
            }
        }
        httpDevIdNoPerm = DeviceUtils.getDeviceId(BaseApplication.appContext);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request origin = chain.request();
        Request request = origin.newBuilder()
                .header("Accept-Encoding", "gzip")
                .header("Accept", "application/json")
                .header("Content-Type", "application/json; charset=utf-8")
                .header("appver", appVersion)
                .header("os", "1")
                .header("devid", deviceId)
                .header("HTTP_DEVID", httpDevId)
                .header("HTTP_DEVID_NOPEM", httpDevIdNoPerm)
                .header("channelid", channelId)
                .header("model", deviceModel)
                .header("appmodule", "yqds")
                .header("SPORTTYPE", sportType)
                .method(origin.method(), origin.body())
                .build();
        return chain.proceed(request);
    }
}
