// Stand-in for Qiyu customer service (NetEase com.qiyukf.nimlib.sdk.uinfo.model.UserInfo), which no registry serves: the chat service isn't
// rebuilt, so this plain stand-in keeps what the app hands it and lets the app and the tree's qiyukf files run.
package com.qiyukf.nimlib.sdk.uinfo.model;

public interface UserInfo {
    String getAccount();

    String getName();

    String getAvatar();
}
