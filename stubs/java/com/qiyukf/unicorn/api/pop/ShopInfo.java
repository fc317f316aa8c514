// Stand-in for Qiyu customer service (NetEase com.qiyukf.unicorn.api.pop.ShopInfo), which no registry serves: the chat service isn't
// rebuilt, so this plain stand-in keeps what the app hands it and lets the app and the tree's qiyukf files run.
package com.qiyukf.unicorn.api.pop;

import com.qiyukf.nimlib.sdk.uinfo.model.UserInfo;

/** A shop (or staff) account shown in the chat. */
public interface ShopInfo extends UserInfo {
}
