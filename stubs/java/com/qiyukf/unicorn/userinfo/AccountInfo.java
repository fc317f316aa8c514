// Stand-in for Qiyu customer service (NetEase com.qiyukf.unicorn.userinfo.AccountInfo), which no registry serves: the chat service isn't
// rebuilt, so this plain stand-in keeps what the app hands it and lets the app and the tree's qiyukf files run.
package com.qiyukf.unicorn.userinfo;

import com.qiyukf.unicorn.api.pop.ShopInfo;

/** A shop account with its name and avatar. */
public class AccountInfo implements ShopInfo {
    private final String mAccount;
    private final String mName;
    private final String mAvatar;

    public AccountInfo(String account, String name, String avatar) {
        mAccount = account;
        mName = name;
        mAvatar = avatar;
    }

    @Override
    public String getAccount() {
        return mAccount;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public String getAvatar() {
        return mAvatar;
    }
}
