// Stand-in for Qiyu customer service (NetEase com.qiyukf.unicorn.UnicornSdkConfig), which no registry serves: the chat service isn't
// rebuilt, so this plain stand-in keeps what the app hands it and lets the app and the tree's qiyukf files run.
package com.qiyukf.unicorn;

import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;

public final class UnicornSdkConfig {
    private UnicornSdkConfig() {
    }

    public static YSFOptions getOptions() {
        return Unicorn.getOptions();
    }
}
