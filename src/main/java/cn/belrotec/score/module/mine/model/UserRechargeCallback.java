/*
 * Handles a fresh user-info response on the recharge screen. The parsed user data replaces the
 * cached user info, the coin display is redrawn, and a RefrashUserInfo event is posted to the
 * matchmain channel. The customer-service helper is then told to update its user info. onEnd stops
 * the pull-to-refresh spinner.
 */
package cn.belrotec.score.module.mine.model;

import message.MessageEvent;

import message.MessageCenter;

import app.cache.basket.UserInfoCache;
import app.databinding.ActivityRechargeMainBinding;

import app.net.ResponseCallback;
import app.util.CustomerServiceUtils;
import app.util.JsonParser;

import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;

import java.text.ParseException;

import org.json.JSONException;

public class UserRechargeCallback implements ResponseCallback {
    public final UserReChargeMainActivity activity;

    public UserRechargeCallback(UserReChargeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) throws JSONException, ParseException {
        UserInfoDataBean userInfoDataBean = JsonParser.fromJsonClass(response, UserInfoDataBean.class);
        ((UserInfoCache) activity.getBaseData("user_infoData", UserInfoCache.class)).userInfo = userInfoDataBean;
        activity.showCoins();
        // 刷新首页
        MessageEvent event = new MessageEvent();
        event.tag = "RefrashUserInfo";
        MessageCenter.getInstance().post("matchmain", event);

        CustomerServiceUtils.updateUserInfo();
    }

    @Override
    public void onEnd() {
        activity.mBinding.refreshLayout.finishRefresh();
    }

    @Override
    public boolean onFault(String info) throws JSONException {
        return false;
    }
}
