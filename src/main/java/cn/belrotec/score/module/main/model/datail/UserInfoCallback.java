/*
 * Stores a freshly fetched UserInfoDataBean in the fragment's UserInfoCache and refreshes member
 * state. When is_vip is 1 it updates the expiry display, reapplies the current shop selection,
 * hides the header and posts RequestMemberInfo to matchmain. For any is_vip it then pushes true
 * into REFREPAYMEMBER and calls CustomerServiceUtils.updateUserInfo.
 */
package cn.belrotec.score.module.main.model.datail;

import message.MessageEvent;

import message.MessageCenter;

import app.net.ResponseCallback;

import app.util.CustomerServiceUtils;
import app.util.JsonParser;

import app.cache.basket.UserInfoCache;

import filter.store.FilterLiveDataRegistry;

import android.view.View;

import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;

import java.text.ParseException;

import org.json.JSONException;

public class UserInfoCallback implements ResponseCallback {

    public final LiveMemberFragment activity;

    public UserInfoCallback(LiveMemberFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onEnd() {}

    @Override
    public void onSuccess(String content) throws JSONException, ParseException {
        UserInfoDataBean userInfo = JsonParser.fromJsonClass(content, UserInfoDataBean.class);
        UserInfoCache userInfoCache = (UserInfoCache) activity.getBaseData("user_infoData", UserInfoCache.class);
        userInfoCache.userInfo = userInfo;
        // Any other is_vip skips the VIP view updates but still runs the two steps after this
        // block.
        if (userInfo.getIs_vip() == 1) {
            activity.updateVipExpiry();
            activity.updateChoose(activity.selectedShopIndex);
            activity.mBinding.headerInclude.getRoot().setVisibility(View.GONE);
            MessageEvent eventBus = new MessageEvent();
            eventBus.type = "RequestMemberInfo";
            MessageCenter.getInstance().post("matchmain", eventBus);
        }
        FilterLiveDataRegistry.INSTANCE.getLiveData("REFREPAYMEMBER", Boolean.class).setValue(true);
        CustomerServiceUtils.updateUserInfo();
    }

    @Override
    public boolean onFault(String content) {
        return false;
    }
}
