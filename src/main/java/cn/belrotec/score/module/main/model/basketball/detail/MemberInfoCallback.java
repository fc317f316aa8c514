/*
 * Handles a member-info response for BasketballMemberFragment. On success it writes the raw
 * response as the VIP limit on the cached user record under "user_infoData" and marks the user as
 * VIP. It then refreshes the owner's limit and choices, hides the header and content, requests
 * member data again, and notifies others through the "matchmain" message channel and the
 * "REFREPAYMEMBER" live data. On fault it hides the header, posts the same "RequestMemberInfo"
 * event and returns true.
 */
package cn.belrotec.score.module.main.model.basketball.detail;

import message.MessageEvent;

import message.MessageCenter;

import android.view.View;

import app.net.ResponseCallback;

import app.databinding.FragmentZqLiveMemberBinding;

import app.cache.basket.UserInfoCache;

import filter.store.FilterLiveDataRegistry;

import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;

import org.json.JSONException;

public class MemberInfoCallback implements ResponseCallback {
    public final BasketballMemberFragment owner;

    public MemberInfoCallback(BasketballMemberFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onFault(String faultMessage) throws JSONException {
        owner.mBinding.headerInclude.getRoot().setVisibility(View.GONE);
        MessageEvent event = new MessageEvent();
        event.action = "RequestMemberInfo";
        MessageCenter.getInstance().post("matchmain", event);
        return true;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        UserInfoDataBean userInfoDataBean = ((UserInfoCache) owner.getBaseData("user_infoData", UserInfoCache.class)).userInfo;
        // With no cached user record nothing happens at all: no UI change, event or live-data
        // update.
        if (userInfoDataBean != null) {
            userInfoDataBean.setVip_limit(response);
            //设置为vip
            userInfoDataBean.setIs_vip(1);
            owner.updateVipLimit();
            // updateChoose reapplies the owner's current selectedShopIndex after the VIP state has
            // changed.
            owner.updateChoose(owner.selectedShopIndex);
            owner.mBinding.headerInclude.getRoot().setVisibility(View.GONE);
            owner.mBinding.contentInclude.layoutRoot.setVisibility(View.GONE);
            owner.requestMemberData();


            MessageEvent event = new MessageEvent();
            event.action = "RequestMemberInfo";
            MessageCenter.getInstance().post("matchmain", event);

            FilterLiveDataRegistry.INSTANCE.getLiveData("REFREPAYMEMBER", Boolean.class).setValue(true);
        }

    }

    @Override
    public void onEnd() {

    }
}
