// Stand-in for Qiyu customer service (NetEase com.qiyukf.unicorn.api.Unicorn), which no registry serves: the chat service isn't
// rebuilt, so this plain stand-in keeps what the app hands it and lets the app and the tree's qiyukf files run.
package com.qiyukf.unicorn.api;

import android.content.Context;
import com.qiyukf.nimlib.c_2;

/**
 * The customer service entry point. It keeps the options, the visitor and the last chat asked for; no chat
 * screen is opened, since the service isn't rebuilt.
 */
public final class Unicorn {
    private static YSFOptions sOptions = new YSFOptions();
    private static YSFUserInfo sUserInfo;
    private static ConsultSource sLastSource;
    private static boolean sInitialized;

    private Unicorn() {
    }

    public static boolean init(Context context, String appKey, YSFOptions options, Object imageLoader) {
        c_2.init(context, null);
        updateOptions(options);
        sInitialized = true;
        return true;
    }

    public static boolean isInit() {
        return sInitialized;
    }

    public static void updateOptions(YSFOptions options) {
        sOptions = options != null ? options : new YSFOptions();
        if (sOptions.uiCustomization == null) {
            sOptions.uiCustomization = new UICustomization();
        }
    }

    public static YSFOptions getOptions() {
        return sOptions;
    }

    public static boolean setUserInfo(YSFUserInfo userInfo) {
        sUserInfo = userInfo;
        return true;
    }

    public static YSFUserInfo getUserInfo() {
        return sUserInfo;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        sLastSource = source;
    }

    public static ConsultSource getLastSource() {
        return sLastSource;
    }
}
