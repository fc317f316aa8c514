/*
 * Processes the odds reply for the point plan screen. When a reply is accepted, the payload
 * becomes matchData and activity helpers rebuild the screen. The odds selection and profit percent
 * follow matchMainType, and the payload is finally written to planInfo.odds before point info
 * refreshes. onFault turns codes 2006 and 2007 into dialogs and returns false for an unparsable
 * body or any other code.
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

public class PointCreateResultCallback implements ResponseCallback {
    public final PointCreatePlanActivity activity;

    public PointCreateResultCallback(PointCreatePlanActivity act) {
        this.activity = act;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        EmptyPayload payload = JsonParser.fromJsonClass(response, EmptyPayload.class);
        // 仅刷新且已有数据时不重新渲染
        if (this.activity.refreshOnResult) {
            // The flag is cleared before matchData is checked, so a refresh with no earlier data
            // falls through to a full first render.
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

        // Integer.parseInt throws NumberFormatException unless matchMainType is a decimal integer.
        // The parsed value drives both the selection and the odds value passed to
        // updateProfitPercent.
        this.activity.onOddsSelected(Integer.parseInt(this.activity.matchMainType));
        String oddsValue = PointCreatePlanActivity.resolveOddsValue(this.activity, Integer.parseInt(this.activity.matchMainType));
        this.activity.updateProfitPercent(oddsValue);

        // This is set after the views are drawn, so the helpers above still see the old
        // planInfo.odds.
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
                    // The check runs when the button is pressed, not when the dialog opens, so it
                    // reads the user cache at that moment. Login starts only for a null user, and
                    // the screen finishes in both cases.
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
        // Only codes 2006 and 2007 are reported as handled; other codes go to default error
        // handling.
        return true;
    }

    @Override
    public void onEnd() {

    }
}
