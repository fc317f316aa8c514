/*
 * Holds the current user's info bean in a BaseCache subclass; nothing shown here loads or sets it.
 */
package app.cache.basket;

import app.util2.BaseCache;

import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;

/**
 * 当前用户信息
 */
public class UserInfoCache extends BaseCache {

    public static UserInfoCache instance;

    public UserInfoDataBean userInfo;

    public UserInfoCache() {
        super(1);
    }


}
