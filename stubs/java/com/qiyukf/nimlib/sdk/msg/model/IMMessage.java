// Stand-in for Qiyu customer service (NetEase com.qiyukf.nimlib.sdk.msg.model.IMMessage), which no registry serves: the chat service isn't
// rebuilt, so this plain stand-in keeps what the app hands it and lets the app and the tree's qiyukf files run.
package com.qiyukf.nimlib.sdk.msg.model;

public interface IMMessage {
    String getSessionId();

    String getContent();
}
