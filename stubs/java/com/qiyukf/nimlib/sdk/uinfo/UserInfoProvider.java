// Stand-in for Qiyu customer service (NetEase com.qiyukf.nimlib.sdk.uinfo.UserInfoProvider), which no registry serves: the chat service isn't
// rebuilt, so this plain stand-in keeps what the app hands it and lets the app and the tree's qiyukf files run.
package com.qiyukf.nimlib.sdk.uinfo;

import android.graphics.Bitmap;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.sdk.uinfo.model.UserInfo;

/** Gives the chat the names and avatars of accounts. */
public interface UserInfoProvider {
    UserInfo getUserInfo(String account);

    Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String account);

    String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType);

    String getDisplayTitleForMessageNotifier(IMMessage message);
}
