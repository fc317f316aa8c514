// Stand-in for Qiyu customer service (NetEase com.qiyukf.unicorn.database.ShopInfoRepository), which no registry serves: the chat service isn't
// rebuilt, so this plain stand-in keeps what the app hands it and lets the app and the tree's qiyukf files run.
package com.qiyukf.unicorn.database;

import com.qiyukf.unicorn.api.pop.ShopInfo;
import com.qiyukf.unicorn.userinfo.StaffUserInfo;
import java.util.HashMap;
import java.util.Map;

/** Stores shop and staff accounts by account id, in memory. */
public final class ShopInfoRepository {
    private static final Map<String, ShopInfo> SHOPS = new HashMap<>();
    private static final Map<String, StaffUserInfo> STAFF = new HashMap<>();

    private ShopInfoRepository() {
    }

    public static synchronized ShopInfo queryShopInfo(String account) {
        return SHOPS.get(account);
    }

    public static synchronized void saveShopInfo(ShopInfo info) {
        SHOPS.put(info.getAccount(), info);
    }

    public static synchronized StaffUserInfo queryStaffInfo(String account) {
        return STAFF.get(account);
    }

    public static synchronized void saveStaffInfo(StaffUserInfo info) {
        STAFF.put(info.getAccount(), info);
    }
}
