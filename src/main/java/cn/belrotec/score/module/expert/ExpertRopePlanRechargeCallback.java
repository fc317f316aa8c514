/*
 * Handles the result of buying a plan on ExpertRopePlanDetailActivity. On success the plan detail
 * is fetched again through the activity. A fault whose code is 2005 opens a dialog with the cached
 * coin balance and a button to the recharge screen; any other code toasts the server's "msg". An
 * unparsable error body returns false.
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
public class ExpertRopePlanRechargeCallback implements ResponseCallback {

    /**
     * Provides the refetch method, the cached user data, and the context for the dialog and
     * navigation.
     */
    public final ExpertRopePlanDetailActivity activity;

    public ExpertRopePlanRechargeCallback(ExpertRopePlanDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The response body is ignored; fetchRopePlanDetail requests fresh details instead.
     */
    @Override
    public void onSuccess(String bodyString) {
        // 更新详情页面数据
        activity.fetchRopePlanDetail();
    }

    @Override
    public boolean onFault(String apiError) throws JSONException {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(apiError);
        } catch (JSONException e) {
            e.printStackTrace();
            // With an error body that is not JSON, nothing is shown and false marks the error as
            // unhandled.
            return false;
        }
        // If "code" is missing, getInt throws JSONException, which is passed on through the
        // method's throws clause.
        if (jsonObject.getInt("code") == 2005) {
            UserInfoDataBean userInfoBean = activity.getBaseData("user_infoData", UserInfoCache.class).userInfo;
            // Uses "0" when no user info or coin value is cached, so the message reads
            // "球币不足（余额0球币），请前往充值。".
            String coins = userInfoBean != null && userInfoBean.getCoins() != null ? userInfoBean.getCoins() : "0";
            String msg = String.format("球币不足（余额%s球币），请前往充值。", coins);
            CommonAlertBuilder builder = new CommonAlertBuilder(activity);
            // The dialog is created, then given its title, message and both buttons, and is shown
            // last.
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

            // The "否" listener is empty, so the button runs no code of its own.
            builder.setNegativeButton("否", new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            builder.show();
        } else {
            // getString throws JSONException if "msg" is absent, so no toast appears in that case.
            ToastUtil.showShort(jsonObject.getString("msg"));
        }
        // Returns true from both parsed branches, marking the error as handled.
        return true;
    }


    @Override
    public void onEnd() {

    }
}
