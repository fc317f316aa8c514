/*
 * Handles a user-info response for BasketballMemberFragment: the JSON becomes a UserInfoDataBean
 * that replaces the cached record under "user_infoData". When is_vip is 1, the owner refreshes its
 * VIP limit and choices, hides its header and posts "RequestMemberInfo" to "matchmain".
 */
package cn.belrotec.score.module.main.model.basketball.detail;

import message.MessageEvent;

import message.MessageCenter;

import android.view.View;

import app.net.ResponseCallback;

import app.util.CustomerServiceUtils;
import app.util.JsonParser;

import app.databinding.FragmentZqLiveMemberBinding;

import app.cache.basket.UserInfoCache;

import filter.store.FilterLiveDataRegistry;

import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;

import java.text.ParseException;

import org.json.JSONException;

public class VipInfoCallback implements ResponseCallback {
    public final BasketballMemberFragment owner;

    public VipInfoCallback(BasketballMemberFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String response) throws JSONException, ParseException {
        UserInfoDataBean userInfoDataBean = JsonParser.fromJsonClass(response, UserInfoDataBean.class);
        ((UserInfoCache) owner.getBaseData("user_infoData", UserInfoCache.class)).userInfo = userInfoDataBean;
        if (userInfoDataBean.getIs_vip() == 1) {
            //已开通vip
            owner.updateVipLimit();
            owner.updateChoose(owner.selectedShopIndex);
            owner.mBinding.headerInclude.getRoot().setVisibility(View.GONE);

            MessageEvent event = new MessageEvent();
            event.action = "RequestMemberInfo";
            MessageCenter.getInstance().post("matchmain", event);

        }
        // Runs for VIP and non-VIP users alike, after the optional refresh above.
        FilterLiveDataRegistry.INSTANCE.getLiveData("REFREPAYMEMBER", Boolean.class).setValue(true);
        CustomerServiceUtils.updateUserInfo();
    }

    @Override
    public void onEnd() {

    }

    @Override
    public boolean onFault(String faultMessage) {
        return false;
    }
}
