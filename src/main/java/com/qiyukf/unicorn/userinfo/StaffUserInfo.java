/*
 * Staff account, name and avatar record for the UserInfo interface. getAvatar chooses from the
 * uiCustomization of UnicornSdkConfig and may overwrite the stored avatarUrl.
 */
package com.qiyukf.unicorn.userinfo;

import android.text.TextUtils;

import com.qiyukf.nimlib.sdk.uinfo.model.UserInfo;
import com.qiyukf.uikit.b_2;
import com.qiyukf.unicorn.UnicornSdkConfig;

/**
 * 客服用户信息，用于提供给SDK接口
 *
 */
public final class StaffUserInfo implements UserInfo {
    private String account;
    private String avatarUrl;
    private String name;

    public StaffUserInfo(String account, String name, String avatarUrl) {
        this.account = account;
        this.name = name;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public final String getAccount() {
        return account;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final String getAvatar() {
        // The b_2.b() account uses rightAvatar when it is set, else the "selfDefault" marker, and
        // never its own avatarUrl.
        if (!TextUtils.isEmpty(account) && account.equals(b_2.b())) {
            // 自己的头像
            String avatar = null;
            if (UnicornSdkConfig.getOptions().uiCustomization != null
                    && !TextUtils.isEmpty(UnicornSdkConfig.getOptions().uiCustomization.rightAvatar)) {
                avatar = UnicornSdkConfig.getOptions().uiCustomization.rightAvatar;
            }

            if (TextUtils.isEmpty(avatar)) {
                return "selfDefault";
            }
            return avatar;
        }

        // With priorityWebAvatar set, a stored avatarUrl wins and leftAvatar only fills an empty
        // one. Otherwise a non-empty leftAvatar replaces it. So avatarUrl "u" with leftAvatar "l"
        // gives "u" in the first mode and "l" in the second.
        boolean priorWebAvatar = UnicornSdkConfig.getOptions().uiCustomization != null
                && UnicornSdkConfig.getOptions().uiCustomization.priorityWebAvatar;
        // 优先使用后台配置的头像
        if (priorWebAvatar) {
            // The fallback is written into avatarUrl, so later calls in this mode keep it even if
            // leftAvatar changes afterward.
            if (TextUtils.isEmpty(avatarUrl)) {
                if (hasCustomLeftAvatar()) {
                    avatarUrl = UnicornSdkConfig.getOptions().uiCustomization.leftAvatar;
                } else {
                    avatarUrl = "staffDefault";
                }
            }
        } else {
            if (hasCustomLeftAvatar()) {
                avatarUrl = UnicornSdkConfig.getOptions().uiCustomization.leftAvatar;
            }
            if (TextUtils.isEmpty(avatarUrl)) {
                avatarUrl = "staffDefault";
            }
        }

        return avatarUrl;
    }

    /**
     * True only when uiCustomization exists and its leftAvatar is non-empty.
     */
    private static boolean hasCustomLeftAvatar() {
        return UnicornSdkConfig.getOptions().uiCustomization != null && !TextUtils.isEmpty(UnicornSdkConfig.getOptions().uiCustomization.leftAvatar);
    }

}
