/*
 * Supplies names, avatars and user info for staff accounts, with an in-memory map in front of
 * ShopInfoRepository. putStaff and putStaffWithTag write to both the repository and the map.
 * getUserInfo checks the map, then a b_2.b() match, then the repository, and caches whatever it
 * builds, including empty placeholders. The notifier methods map account "-1" to the session's
 * staff or to the default account of SystemAccounts, then resolve through getUserInfo. Static
 * helpers build prefixed account ids.
 */
package com.qiyukf.unicorn.userinfo;

import util.StringUtils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.qiyukf.nimlib.c_2;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.sdk.uinfo.UserInfoProvider;
import com.qiyukf.nimlib.sdk.uinfo.model.UserInfo;
import com.qiyukf.uikit.a_2;
import com.qiyukf.uikit.b_2;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.account.SystemAccounts;
import com.qiyukf.unicorn.database.ShopInfoRepository;
import com.qiyukf.unicorn.staff.StaffInfoManager;
import com.qiyukf.unicorn.util.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class StaffManager implements UserInfoProvider {

    private final Logger log = LoggerFactory.getLogger("StaffManager");

    private Map<String, StaffUserInfo> staffCache = new HashMap<>();

    /**
     * A prefix marks the kind of account, so group "12" becomes "STAFF_GROUP12". isRoamingAccount
     * recognizes ids built by toRoamingAccount.
     */
    public static String toStaffGroupId(String groupId) {
        return "STAFF_GROUP" + groupId;
    }

    public static boolean isRoamingAccount(String account) {
        if (TextUtils.isEmpty(account)) {
            return false;
        }
        return account.startsWith("QIYU_ROAMING");
    }

    public static String toRoamingAccount(String acc) {
        return "QIYU_ROAMING" + acc;
    }

    public static String toRobotAccount(String robotId) {
        return "QIYU_ROBOT" + robotId;
    }

    /**
     * 缓存自定义客服和云端客服的基本信息，可供SDK查询
     */
    public final void putStaff(String accid, String name, String icon) {
        putStaffWithTag(accid, name, icon, "");
    }

    /**
     * 缓存自定义客服和云端客服的基本信息，可供SDK查询
     *
     * @param accid 客服账号
     * @param name  客服昵称
     * @param icon  客服头像
     * @param tag   附加到账号后的标记，可为空
     */
    public final void putStaffWithTag(String accid, String name, String icon, String tag) {
        // The record's account is built by StringUtils.join(accid, tag), while the map key below
        // is accid or accid + tag.
        final StaffUserInfo staffInfo = new StaffUserInfo(StringUtils.join(accid, tag), name,
                icon);

        // 维护数据库
        ShopInfoRepository.saveStaffInfo(staffInfo);

        // An empty tag keys the entry by accid alone; otherwise by accid + tag, so "s1" with "_v"
        // becomes "s1_v".
        if (TextUtils.isEmpty(tag)) {
            staffCache.put(accid, staffInfo);
        } else {
            staffCache.put(accid + tag, staffInfo);
        }
    }

    @Override
    public final Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String account) {
        if (c_2.C() == null) {
            return null;
        }

        // 账号为 "-1" 时改用 SystemAccounts 提供的账号取头像
        String getAccountId = account;
        // For "-1", the avatar of the default account from SystemAccounts is used instead.
        if ("-1".equals(account)) {
            getAccountId = SystemAccounts.getDefaultAccount();
        }
        UserInfo user = c_2.C().getUserInfo(getAccountId);
        String iconUrl = (user != null ? user.getAvatar() : null);
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(iconUrl)) {
            try {
                int dimension = ScreenUtils.dip2px(72.0f);
                bitmap = a_2.a(iconUrl);
                if (bitmap == null) {
                    bitmap = a_2.a(iconUrl, dimension, dimension);
                }
                // Widths from two-thirds to three-halves of dimension are kept, and others are
                // rescaled to a dimension square. With dimension 216 that keeps 144 to 324.
                if (bitmap != null && (bitmap.getWidth() < dimension * 2 / 3 || bitmap.getWidth() > dimension * 3 / 2)) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, dimension, dimension, false);
                }
                // When neither call gave a bitmap, the four-argument call runs with a null last
                // argument and bitmap stays null.
                if (bitmap == null) {
                    a_2.a(iconUrl, dimension, dimension, null);
                }
            } catch (Throwable e) {
                // Any Throwable is logged and gives null instead of a partly built bitmap.
                log.error("user custom image loader exception", e);
                return null;
            }
        }
        return bitmap;
    }

    @Override
    public final String getDisplayNameForMessageNotifier(String account, String sessionId,
                                                         SessionTypeEnum sessionType) {
        // For "-1" the staff nickname for this session is shown, or the name is looked up through
        // the default account when none is found.
        StaffInfo info = StaffInfoManager.getInstance().findStaffInfo(sessionId);
        if ("-1".equals(account) && info != null && !TextUtils.isEmpty(info.nickname)) {
            return info.nickname;
        }
        // With no session info, "-1" resolves through the default account; any other account is
        // looked up as given.
        String nick = info == null ? SystemAccounts.getDefaultAccount() : info.nickname;
        String staffNick = "-1".equals(account) ? nick : account;
        UserInfo user = getUserInfo(staffNick);
        if (user != null) {
            return user.getName();
        }
        if (c_2.d() != null) {
            return c_2.d().getString(R.string.ysf_system_message_name);
        }
        return staffNick;
    }

    @Override
    public final String getDisplayTitleForMessageNotifier(IMMessage imMessage) {
        return null;
    }

    @Override
    public final UserInfo getUserInfo(String account) {
        // Lookup order is the map, then an empty-named record when the account equals b_2.b(),
        // then the repository, then an empty-named placeholder. The result is cached, so later
        // calls skip the repository and a record is always returned.
        StaffUserInfo staffInfo = staffCache.get(account);
        if (staffInfo == null) {
            if (TextUtils.equals(account, b_2.b())) {
                staffInfo = new StaffUserInfo(b_2.b(), "", "");
            } else {
                // 从数据库中取出数据
                staffInfo = ShopInfoRepository.queryStaffInfo(account);
                if (staffInfo == null) {
                    staffInfo = new StaffUserInfo(account, "", "");
                }
            }
            staffCache.put(account, staffInfo); // 加入缓存
        }
        return staffInfo;
    }
}
