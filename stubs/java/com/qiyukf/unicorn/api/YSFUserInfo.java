// Stand-in for Qiyu customer service (NetEase com.qiyukf.unicorn.api.YSFUserInfo), which no registry serves: the chat service isn't
// rebuilt, so this plain stand-in keeps what the app hands it and lets the app and the tree's qiyukf files run.
package com.qiyukf.unicorn.api;

/** The visitor: account id and the JSON list of extra fields. */
public class YSFUserInfo {
    public String userId;
    public String authToken;
    public String data;
}
