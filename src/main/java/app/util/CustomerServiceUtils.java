/*
 * Builds the user profile for the Unicorn customer-service SDK from the cached login data and
 * pushes it, with the user's avatar, into the SDK. buildItem turns one attribute into a key/value
 * entry with optional flags; updateUserInfo collects those entries into a list, stores its JSON on
 * a YSFUserInfo, then calls Unicorn.setUserInfo and Unicorn.updateOptions. The shared options
 * field must be assigned before updateUserInfo runs, because it is changed and re-sent there.
 */
package app.util;

import android.text.TextUtils;

import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;

import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;

import app.cache.basket.UserInfoCache;
import store.DataStore;

import java.text.ParseException;

public class CustomerServiceUtils {

    public static YSFOptions options;

    /**
     * Optional fields are written only when meaningful: hidden only when true, index only when
     * zero or more, label and href only when non-empty, so false, -1, null, null yields an entry
     * with just key and value.
     */
    public static ServiceMetaData.Item buildItem(String key, Object value, boolean hidden, int index, String label, String href) {
        ServiceMetaData.Item item = new ServiceMetaData.Item();
        item.fields.put("key", key);
        item.fields.put("value", value);
        if (hidden) {
            item.fields.put("hidden", true);
        }
        if (index >= 0) {
            item.fields.put("index", index);
        }
        if (!TextUtils.isEmpty(label)) {
            item.fields.put("label", label);
        }
        if (!TextUtils.isEmpty(href)) {
            item.fields.put("href", href);
        }
        return item;
    }

    public static void updateUserInfo(){
        // With no cache stored under this key, or no user inside it, the method does nothing and
        // the SDK keeps its previous user info.
        UserInfoCache dataCache = (UserInfoCache) DataStore.getInstance().get("user_infoData");
        if(dataCache != null){
            UserInfoDataBean infoDataBean = dataCache.userInfo;
            if(infoDataBean != null) {
                YSFUserInfo userInfo = new YSFUserInfo();
                userInfo.userId = infoDataBean.getPhone();

                if (TextUtils.isEmpty(userInfo.data)) {
                    String nickName = infoDataBean.getNick();
                    String mobilePhone = infoDataBean.getPhone();
                    String avatar = infoDataBean.getHeadimg();
                    String phone = infoDataBean.getPhone();
                    String timestamp = infoDataBean.getReg_time();
                    ServiceMetaData.ItemList itemList = new ServiceMetaData.ItemList();
                    ServiceMetaData.Item item = buildItem("real_name", nickName, false, -1, null, null);
                    itemList.items.add(item);
                    item = buildItem("mobile_phone", mobilePhone, false, -1, null, null);
                    itemList.items.add(item);
                    item = buildItem("email", "", false, -1, null, null);
                    itemList.items.add(item);
                    item = buildItem("avatar", avatar, false, -1, null, null);
                    itemList.items.add(item);
                    item = buildItem("account", phone, false, 0, "账号", null);
                    itemList.items.add(item);
                    // If the registration timestamp cannot be parsed, reg_date is left out and the
                    // other five entries are still sent.
                    try {
                        item = buildItem("reg_date", DateUtils.formatTimestamp(timestamp, "yyyy-MM-dd"), false, 5, "注册时间", null);
                        itemList.items.add(item);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    userInfo.data = itemList.toJson();
                }
                Unicorn.setUserInfo(userInfo);

                // updateOptions re-applies the whole shared options object after its right-side
                // avatar is set.
                options.uiCustomization.rightAvatar = infoDataBean.getHeadimg();
                Unicorn.updateOptions(options);
            }
        }
    }

}
