/*
 * Handles the reply to the odds request of the point plan screen. A success stores the parsed
 * payload in matchData and redraws the screen through the activity's static and instance helpers
 * in a fixed order. It then copies the payload into planInfo.odds and refreshes point info. A
 * fault body is read for its code, and only codes 2006 and 2007 open dialogs.
 */
package cn.belrotec.score.module.expert.model.plan;

import android.view.View;

import app.dialog.CommonAlertBuilder;
import app.cache.basket.UserInfoCache;
import app.data.model.EmptyPayload;
import app.net.ResponseCallback;
import app.util.JsonParser;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PointCreatePlanCallback implements ResponseCallback {
    public final PointCreatePlanActivity activity;

    public PointCreatePlanCallback(PointCreatePlanActivity act) {
        this.activity = act;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        EmptyPayload payload = JsonParser.fromJsonClass(response, EmptyPayload.class);
        // 仅刷新且已有数据时不重新渲染
        if (this.activity.refreshOnResult) {
            // refreshOnResult is consumed by the first reply. It goes back to false even when
            // matchData is still null, and in that case the full render below runs.
            this.activity.refreshOnResult = false;
            if (this.activity.matchData != null) {
                return;
            }
        }

        this.activity.matchData = payload;
        PointCreatePlanActivity.hideTopViews(this.activity);
        this.activity.updateOddsVisibility();
        PointCreatePlanActivity.fillPlanInfo(this.activity);
        PointCreatePlanActivity.toggleSpecialViews(this.activity);

        // matchMainType must hold a decimal integer string, or parseInt throws
        // NumberFormatException. The same number first selects the odds and then picks the value
        // whose profit percent is shown.
        this.activity.onOddsSelected(Integer.parseInt(this.activity.matchMainType));
        String content = PointCreatePlanActivity.resolveOddsValue(this.activity, Integer.parseInt(this.activity.matchMainType));
        this.activity.updateProfitPercent(content);

        // planInfo.odds takes the payload only after the view helpers have run, so during them it
        // still holds the previous value. refreshPointInfo runs last and sees both fields set.
        this.activity.planInfo.odds = payload;

        this.activity.refreshPointInfo();
    }

    @Override
    public boolean onFault(String response) throws JSONException {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        // getInt throws JSONException when the parsed body has no numeric code, and onFault passes
        // that on instead of returning false.
        int code = jsonObject.getInt("code");
        if (code == 2006) {
            String msg = jsonObject.getString("msg");

            final CommonAlertBuilder builder = new CommonAlertBuilder(this.activity);
            builder.create();
            builder.setTitle("系统提示");
            builder.setMessage(msg);
            builder.setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a missing cached user opens login. Either way, the plan screen is
                    // finished once the button is pressed.
                    UserInfoDataBean userInfo = activity.getBaseData("user_infoData", UserInfoCache.class).userInfo;
                    if (userInfo == null) {
                        LoginActivity.startLogin(activity, activity, "0", "", "");
                    }
                    activity.finish();
                }
            });
            builder.show();

        } else if (code == 2007) {
            JSONObject data = jsonObject.getJSONObject("data");
            String t1 = data.getString("t1");
            String t2 = data.getString("t2");
            PointCreatePlanActivity.showAlertDialog(this.activity, t1, t2);
        } else {
            return false;
        }
        // Only codes 2006 and 2007 are reported as handled; other codes are left to the caller.
        return true;
    }

    @Override
    public void onEnd() {

    }
}
