/*
 * Handles a successful VIP recharge by writing the response string into the cached user's
 * vip_limit and setting is_vip to 1. The activity then refreshes its expiry display and current
 * choice, shows a confirmation alert, and posts a "RequestMemberInfo" event on the "matchmain"
 * channel. The shop list is requested again whether or not a cached user exists.
 */
package cn.belrotec.score.module.mine.model;

import message.MessageEvent;

import message.MessageCenter;

import android.view.View;

import app.dialog.CommonAlertBuilder;
import app.cache.basket.UserInfoCache;

import app.net.ResponseCallback;

import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;

import org.json.JSONException;

public class MemberRechargeCallback implements ResponseCallback {
    public final UserMemberActivity activity;

    public MemberRechargeCallback(UserMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) throws JSONException {

        // The cast expects getBaseData to return a UserInfoCache for the "user_infoData" key, and
        // the setters below act on the userInfo object it holds.
        UserInfoDataBean mUserBean = ((UserInfoCache) activity.getBaseData("user_infoData",
                UserInfoCache.class)).userInfo;
        if (mUserBean != null) {
            mUserBean.setVip_limit(response);
            mUserBean.setIs_vip(1);

            activity.refreshVipExpiry();
            // updateChoose runs again with the current chosenIndex so the selection is redrawn
            // after the VIP fields change.
            activity.updateChoose(activity.chosenIndex);
            activity.vipPurchased = true;

            CommonAlertBuilder builder = new CommonAlertBuilder(activity);
            builder.create();
            builder.setTitle("系统提示");
            builder.setMessage("会员充值成功");
            builder.setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            builder.show();
            MessageEvent updateUserInfoEvent = new MessageEvent();
            updateUserInfoEvent.action = "RequestMemberInfo";
            MessageCenter.getInstance().post("matchmain", updateUserInfoEvent);
        }
        UserMemberActivity.requestShopList(activity);
    }

    @Override
    public boolean onFault(String response) throws JSONException {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
