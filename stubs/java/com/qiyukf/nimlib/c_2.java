// Stand-in for Qiyu customer service (NetEase com.qiyukf.nimlib.c_2), which no registry serves: the chat service isn't
// rebuilt, so this plain stand-in keeps what the app hands it and lets the app and the tree's qiyukf files run.
package com.qiyukf.nimlib;

import android.content.Context;
import com.qiyukf.nimlib.sdk.uinfo.UserInfoProvider;

/** The SDK core: the context given to Unicorn.init and the registered user info provider (none by default). */
public final class c_2 {
    static Context sContext;
    static UserInfoProvider sUserInfoProvider;

    private c_2() {
    }

    public static UserInfoProvider C() {
        return sUserInfoProvider;
    }

    public static Context d() {
        return sContext;
    }

    public static void init(Context context, UserInfoProvider provider) {
        sContext = context == null ? null : context.getApplicationContext();
        sUserInfoProvider = provider;
    }
}
