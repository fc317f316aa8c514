/*
 * Parses the recharge screen reply into UserRechangeAllBean and fills two adapters: the purchase
 * options come from its list, and, when vip_right is present, the gift list gets one ListItem per
 * right.
 */
package cn.belrotec.score.module.mine.model;

import entity.ListItem;

import app.net.ResponseCallback;

import app.util.JsonParser;

import cn.belrotec.score.module.mine.model.bean.UserRechangeAllBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/*用户会员充值主界面回调*/
public class RechargeMainCallback implements ResponseCallback {
    public final UserReChargeMainActivity activity;

    public RechargeMainCallback(UserReChargeMainActivity myReChargeMainActivity) {
        this.activity = myReChargeMainActivity;
    }

    /*解析购买项目列表*/
    @Override
    public void onSuccess(String json) throws JSONException {
        UserRechangeAllBean userRechangeAllBean = JsonParser.fromJsonClass(json, UserRechangeAllBean.class);
        activity.listAdapter.setNewData((List)userRechangeAllBean.getList());
        // When vip_right is null, the gift adapter keeps its previous items instead of being
        // cleared, while an empty list does clear it.
        if (userRechangeAllBean.getVip_right() != null) {
            List giftItems = new ArrayList();
            for (int i = 0; i < userRechangeAllBean.getVip_right().size(); i++) {
                giftItems.add(new ListItem(false, userRechangeAllBean.getVip_right().get(i), 1));
            }
            activity.giftAdapter.setList(giftItems);
        }
    }

    @Override
    public boolean onFault(String errorStr) {
        return false;
    }

    @Override
    public void onEnd() {
    }
}
