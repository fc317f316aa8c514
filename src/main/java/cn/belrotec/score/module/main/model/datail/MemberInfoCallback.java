/*
 * Handles the reply to a membership request made for a LiveMemberFragment. On a fault it hides the
 * fragment's header and posts a "RequestMemberInfo" event to the "matchmain" channel. On success
 * it writes the response string into the cached user's vip limit, marks the user as vip, refreshes
 * the fragment, hides its header and content, asks it to request member info again, posts the same
 * event and sets the shared "REFREPAYMEMBER" live data to true.
 */
package cn.belrotec.score.module.main.model.datail;

import message.MessageEvent;

import message.MessageCenter;

import android.view.View;

import app.cache.basket.UserInfoCache;
import app.databinding.FragmentZqLiveMemberBinding;
import filter.store.FilterLiveDataRegistry;
import app.net.ResponseCallback;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;

import org.json.JSONException;

public class MemberInfoCallback implements ResponseCallback {
    @Override
    public boolean onFault(String s) throws JSONException {
        fragment.mBinding.headerInclude.getRoot().setVisibility(View.GONE);
        MessageEvent event = new MessageEvent();
        event.type = "RequestMemberInfo";
        MessageCenter.getInstance().post("matchmain", event);
        return true;
    }

    @Override
    public void onSuccess(String json) throws JSONException {
        UserInfoCache userData = (UserInfoCache) fragment.getBaseData(
            "user_infoData", UserInfoCache.class
        );

        UserInfoDataBean userInfo = userData.userInfo;
        // Without cached user info the success path does nothing, so no event is posted and no
        // flag is set.
        if (userInfo != null) {
            // The whole response body is stored as the vip limit without parsing.
            userInfo.setVip_limit(json);
            userInfo.setIs_vip(1);
            fragment.updateVipExpiry();

            // 刷新选择状态
            fragment.updateChoose(fragment.selectedShopIndex);

            fragment.mBinding.headerInclude.getRoot().setVisibility(View.GONE);
            fragment.mBinding.contentInclude.layoutRoot.setVisibility(View.GONE);

            fragment.requestMemberInfo();

            MessageEvent event = new MessageEvent();
            event.type = "RequestMemberInfo";
            MessageCenter.getInstance().post("matchmain", event);

            FilterLiveDataRegistry.INSTANCE
                .getLiveData("REFREPAYMEMBER", Boolean.class)
                .setValue(Boolean.TRUE);
        }
    }

    @Override
    public void onEnd() {
    }

    public MemberInfoCallback(LiveMemberFragment fragment) {
        this.fragment = fragment;
    }
    public final LiveMemberFragment fragment;
    }
