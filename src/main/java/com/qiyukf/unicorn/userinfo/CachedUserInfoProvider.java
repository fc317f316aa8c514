/*
 * Supplies notification names, avatars and user info for shop accounts, with an in-memory map in
 * front of ShopInfoRepository. getUserInfo and getDisplayNameForMessageNotifier both read through
 * getShopInfo, which fills the map from the repository on a miss. cacheUserInfo writes to both the
 * map and the repository. The map is a plain HashMap with no locking.
 */
package com.qiyukf.unicorn.userinfo;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.qiyukf.nimlib.c_2;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.sdk.uinfo.UserInfoProvider;
import com.qiyukf.nimlib.sdk.uinfo.model.UserInfo;
import com.qiyukf.uikit.a_2;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.pop.ShopInfo;
import com.qiyukf.unicorn.database.ShopInfoRepository;
import com.qiyukf.unicorn.util.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 用户信息提供者：提供用户昵称和头像
 *
 */
public class CachedUserInfoProvider implements UserInfoProvider {

    private final Logger log = LoggerFactory.getLogger(CachedUserInfoProvider.class);

    // ID 对应的 ShopInfo 缓存
    private Map<String, ShopInfo> shopInfoCache = new HashMap<>();

    public final ShopInfo getShopInfo(String shopId) {
        if (TextUtils.isEmpty(shopId)) {
            return null;
        }

        // Keys are lowercased, so "ShopA" and "shopa" hit the same entry.
        shopId = shopId.toLowerCase();

        ShopInfo info = shopInfoCache.get(shopId);
        if (info == null) {
            // Only found entries are cached, so an unknown id goes back to the repository on every
            // call.
            info = ShopInfoRepository.queryShopInfo(shopId);
            if (info != null) {
                shopInfoCache.put(shopId, info);
            }
        }
        return info;
    }

    /**
     * 获取消息通知所用的头像，加载失败时返回 null。
     *
     * @param sessionType 聊天类型
     * @param account     要获取头像的用户帐号
     */
    @Override
    public Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String account) {
        // getUserInfo is called on what c_2.C() returns, so a null result means no avatar.
        if (c_2.C() == null) {
            return null;
        }

        UserInfo user = c_2.C().getUserInfo(account);
        String iconUrl = (user != null ? user.getAvatar() : null);
        if (!TextUtils.isEmpty(iconUrl)) {
            try {
                int dimension = ScreenUtils.dip2px(72.0f);
                Bitmap bitmap = a_2.a(iconUrl);
                if (bitmap == null) {
                    bitmap = a_2.a(iconUrl, dimension, dimension);
                }
                // Widths from two-thirds to three-halves of dimension are kept, and others are
                // rescaled to a dimension square. With dimension 216, integer math keeps 144 to
                // 324.
                if (bitmap != null && (bitmap.getWidth() < dimension * 2 / 3 || bitmap.getWidth() > dimension * 3 / 2)) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, dimension, dimension, false);
                }
                // When neither call gave a bitmap, the four-argument call runs with a null last
                // argument and null is returned.
                if (bitmap == null) {
                    a_2.a(iconUrl, dimension, dimension, null);
                }
                return bitmap;
            } catch (Throwable e) {
                // Any Throwable, including an Error, is printed and logged, and the method then
                // returns null.
                e.printStackTrace();
                log.error("user custom image loader exception", e);
            }
        }
        return null;
    }

    /**
     * 获取消息通知中显示的用户名。
     *
     * @param account 要获取用户名的用户帐号
     */
    @Override
    public String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType) {
        log.info("account id={}", account);
        // Account "-1" gets the localized system message name when c_2.d() is non-null; otherwise
        // it is looked up like any other account.
        if ("-1".equals(account) && c_2.d() != null) {
            return c_2.d().getString(R.string.ysf_system_message_name);
        }
        UserInfo user = getShopInfo(account);

        if (user != null) {
            return user.getName();
        }
        // Accounts with no shop info show their raw id as the name.
        return account;
    }

    @Override
    public String getDisplayTitleForMessageNotifier(IMMessage message) {
        return null;
    }

    /**
     * 根据用户帐号，提供用于显示在最近联系人列表中，和与其他（好友/群）聊天的消息列表中的用户基本信息。
     *
     * @param accId 账户帐号
     */
    @Override
    public UserInfo getUserInfo(String accId) {
        // Returns the cached or stored ShopInfo, or null for an empty or unknown id.
        return getShopInfo(accId);
    }

    /**
     * Stores the info under its account in the map and persists it. Null infos and empty accounts
     * are ignored.
     */
    public final void cacheUserInfo(AccountInfo info) {
        if (info != null && !TextUtils.isEmpty(info.getAccount())) {
            shopInfoCache.put(info.getAccount(), info);

            ShopInfoRepository.saveShopInfo(info);
        }
    }
}
