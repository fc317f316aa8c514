// Stand-in for Qiyu customer service (NetEase com.qiyukf.uikit.b_2), which no registry serves: the chat service isn't
// rebuilt, so this plain stand-in keeps what the app hands it and lets the app and the tree's qiyukf files run.
package com.qiyukf.uikit;

import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;

/** The signed-in visitor's account, from the user info the app last set (null before). */
public final class b_2 {
    private b_2() {
    }

    public static String b() {
        YSFUserInfo info = Unicorn.getUserInfo();
        return info == null ? null : info.userId;
    }
}
