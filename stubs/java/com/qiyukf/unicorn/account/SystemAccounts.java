// Stand-in for Qiyu customer service (NetEase com.qiyukf.unicorn.account.SystemAccounts), which no registry serves: the chat service isn't
// rebuilt, so this plain stand-in keeps what the app hands it and lets the app and the tree's qiyukf files run.
package com.qiyukf.unicorn.account;

public final class SystemAccounts {
    private SystemAccounts() {
    }

    /** The account of system messages. */
    public static String getDefaultAccount() {
        return "-1";
    }
}
