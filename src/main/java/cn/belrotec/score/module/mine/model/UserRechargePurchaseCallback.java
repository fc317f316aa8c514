/*
 * On a successful purchase, plays a purchase sound and adds the amount returned in the response to
 * the cached user's coin count. It then redraws the coins and posts a RefrashUserInfo event to
 * matchmain. The sound player is created on the activity the first time and reused after that.
 */
package cn.belrotec.score.module.mine.model;

import message.MessageEvent;

import message.MessageCenter;

import app.cache.basket.UserInfoCache;

import app.net.ResponseCallback;
import util.SoundPlayer;

import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;

import net.ybsm.yqds.R;

import org.json.JSONException;

public class UserRechargePurchaseCallback implements ResponseCallback {
    public final UserReChargeMainActivity activity;

    public UserRechargePurchaseCallback(UserReChargeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        if (activity.payHelper == null) {
            activity.payHelper = new SoundPlayer(activity);
        }
        activity.payHelper.play(R.raw.purchase);

        UserInfoDataBean userInfo = ((UserInfoCache) activity.getBaseData("user_infoData", UserInfoCache.class)).userInfo;
        if (userInfo != null) {
            // Coins are held as a string, so both the stored value and the response are parsed as
            // integers: coins "120" with a response of "30" becomes "150". A value that is not
            // numeric throws NumberFormatException. When no user is cached, the sound still plays
            // but nothing else changes.
            int cuCoins = Integer.parseInt(userInfo.getCoins());
            userInfo.setCoins("" + (cuCoins + Integer.parseInt(response)));
            activity.showCoins();
            // 刷新首页
            MessageEvent event = new MessageEvent();
            event.tag = "RefrashUserInfo";
            MessageCenter.getInstance().post("matchmain", event);
        }
    }

    @Override
    public void onEnd() {

    }

    @Override
    public boolean onFault(String info) throws JSONException {
        return false;
    }
}
