/*
 * Handles the result of buying a plan on ExpertPlanDetailActivity. A success reloads the plan
 * through the activity. A fault with error code 2005 opens a dialog showing the cached coin
 * balance and a button to the recharge screen; any other code only toasts the server's "msg". A
 * non-JSON error body is reported back as unhandled.
 */
package cn.belrotec.score.module.expert;

import app.cache.basket.UserInfoCache;
import app.dialog.CommonAlertBuilder;

import app.net.ResponseCallback;

import app.util.ToastUtil;
import android.view.View;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.UserReChargeMainActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * [购买计划] 的网络回调，球币不足时提示充值
 */
public class ExpertPlanRechargeCallback implements ResponseCallback {

    /**
     * Supplies the reload method, cached user data and the context for the dialog and navigation.
     */
    public final ExpertPlanDetailActivity activity;

    public ExpertPlanRechargeCallback(ExpertPlanDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * No part of the body is read; the page is refreshed through loadPlanData instead.
     */
    @Override
    public void onSuccess(String bodyString) {
        // 更新详情页面数据
        activity.loadPlanData();
    }

    @Override
    public boolean onFault(String apiError) throws JSONException {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(apiError);
        } catch (JSONException e) {
            e.printStackTrace();
            // An error that cannot be parsed returns false, so no dialog or toast appears from
            // here.
            return false;
        }
        // A missing "code" key makes getInt throw JSONException, which leaves the method through
        // its throws clause.
        if (jsonObject.getInt("code") == 2005) {
            UserInfoDataBean userInfoBean = activity.getBaseData("user_infoData", UserInfoCache.class).userInfo;
            // Falls back to "0" when user info or its coin value is absent, giving
            // "球币不足（余额0球币），请前往充值。".
            String coins = userInfoBean != null && userInfoBean.getCoins() != null ? userInfoBean.getCoins() : "0";
            String msg = String.format("球币不足（余额%s球币），请前往充值。", coins);
            CommonAlertBuilder builder = new CommonAlertBuilder(activity);
            // The dialog is created first, then given its title, message and buttons, and shown
            // only at the end.
            builder.create();
            builder.setTitle("系统提示");
            builder.setMessage(msg);

            builder.setPositiveButton("前往充值", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 跳转到充值页面
                    RBaseActivity.toNextActivity(activity, UserReChargeMainActivity.class, activity);
                }
            });

            // The "否" button has an empty listener and does nothing in this code.
            builder.setNegativeButton("否", new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            builder.show();
        } else {
            // A missing "msg" makes getString throw JSONException instead of showing a toast.
            ToastUtil.showShort(jsonObject.getString("msg"));
        }
        // Both parsed branches return true to report the error as handled.
        return true;
    }


    @Override
    public void onEnd() {

    }
}
