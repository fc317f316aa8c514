/*
 * Handles the answer to a plan purchase made from ExpertPlanDetailActivity1. On success it calls
 * loadPlanDetail so the screen reflects the purchase. On fault it parses the error body as JSON.
 * For code 2005 it shows an alert with the user's cached coin balance and a button that opens
 * UserReChargeMainActivity. Any other code returns false.
 */
package cn.belrotec.score.module.expert;

import android.text.TextUtils;
import android.view.View;

import app.cache.basket.UserInfoCache;
import app.dialog.CommonAlertBuilder;
import app.net.ResponseCallback;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.UserReChargeMainActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;

import org.json.JSONException;
import org.json.JSONObject;

public class PlanBuyCallback implements ResponseCallback {
    public final ExpertPlanDetailActivity1 activity;

    public PlanBuyCallback(ExpertPlanDetailActivity1 activity) {
        this.activity = activity;
    }

    /**
     * Returns false when the error body is not JSON or its code is not 2005; only code 2005 is
     * handled here and returns true.
     */
    @Override
    public boolean onFault(String errResponse) throws JSONException {
        JSONObject jb = null;
        try {
            jb = new JSONObject(errResponse);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        // If the body parses but has no numeric code field, getInt throws JSONException, and that
        // exception leaves onFault instead of returning false.
        int code = jb.getInt("code");
        // Not enough coins: offer to go to the recharge page
        if (code == 2005) {

            // The balance comes from the cached user info under the key user_infoData. A null bean
            // or an empty coins value is shown as 0, so coins "" formats the message with 0.
            UserInfoCache cache = activity.getBaseData("user_infoData", UserInfoCache.class);
            UserInfoDataBean infoBean = cache.userInfo;
            String coins = "0";
            if (infoBean != null && !TextUtils.isEmpty(infoBean.getCoins())) {
                coins = infoBean.getCoins();
            }
            String msg = String.format("球币不足（余额%s球币），请前往充值。", coins);

            final CommonAlertBuilder alertBuilder = new CommonAlertBuilder(activity);
            // create is called before the title, message and buttons are set, and show is called
            // last to display the finished alert.
            alertBuilder.create();
            alertBuilder.setTitle("系统提示");
            alertBuilder.setMessage(msg);
            alertBuilder.setPositiveButton("前往充值", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RBaseActivity.toNextActivity(activity, UserReChargeMainActivity.class, activity);
                }
            });
            alertBuilder.setNegativeButton("否", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            alertBuilder.show();
            // Returning true marks this fault as handled here.
            return true;
        }
        return false;
    }

    @Override
    public void onSuccess(String response) {
        activity.loadPlanDetail();
    }

    @Override
    public void onEnd() {

    }
}
