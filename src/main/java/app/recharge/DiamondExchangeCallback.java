/*
 * Applies a successful diamond exchange to the cached user info: the UserInfoCache stored under
 * "user_infoData" loses amount diamonds and gains the same number of coins, then a
 * "RefrashUserInfo" event is posted to "matchmain".
 */
package app.recharge;

import message.MessageEvent;

import message.MessageCenter;

import app.cache.basket.UserInfoCache;

import app.net.ResponseCallback;
import store.DataStore;

import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;

import org.json.JSONException;

public class DiamondExchangeCallback implements ResponseCallback {
    public final RechargePopup popup;
    public final int amount;

    @Override
    public void onSuccess(String response) throws JSONException {
        // 兑换成功：更新缓存中的钻石与金币，并通知刷新用户信息
        Object cached = DataStore.getInstance().get("user_infoData");
        UserInfoDataBean userInfo = (cached instanceof UserInfoCache ? (UserInfoCache) cached : null).userInfo;
        // Counts are kept as strings: diamonds "500", coins "20" and amount 100 become "400" and
        // "120".
        userInfo.setDiamo("" + (Integer.parseInt(userInfo.getDiamo()) - this.amount));
        userInfo.setCoins("" + (Integer.parseInt(userInfo.getCoins()) + this.amount));
        MessageEvent event = new MessageEvent();
        event.type = "RefrashUserInfo";
        MessageCenter.getInstance().post("matchmain", event);
    }

    @Override
    public boolean onFault(String message) {
        return false;
    }

    @Override
    public void onEnd() {

    }

    public DiamondExchangeCallback(RechargePopup popup, int amount) {
        this.popup = popup;
        this.amount = amount;
    }
}
