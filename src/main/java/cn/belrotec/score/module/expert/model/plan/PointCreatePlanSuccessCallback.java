/*
 * Handles a successful plan submission from the point plan screen. It may clear the cached ticket
 * and points, shows a toast, opens the user point screen with type 0 and finishes the plan screen.
 * Faults return false and onEnd does nothing.
 */
package cn.belrotec.score.module.expert.model.plan;

import android.text.TextUtils;
import android.widget.Toast;

import app.cache.basket.UserInfoCache;
import app.data.model.EmptyRecord;
import app.net.ResponseCallback;
import app.util.JsonParser;
import cn.belrotec.score.module.mine.model.UserPointActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;

import org.json.JSONException;

public class PointCreatePlanSuccessCallback implements ResponseCallback {
    public final PointCreatePlanActivity activity;

    public PointCreatePlanSuccessCallback(PointCreatePlanActivity act) {
        this.activity = act;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        EmptyRecord record = JsonParser.fromJsonClass(response, EmptyRecord.class);
        if (record != null) {
            UserInfoDataBean userInfo = this.activity.getBaseData("user_infoData", UserInfoCache.class).userInfo;
            // Ticket and points are reset only when the reply parsed to a record and the cached
            // user has a non-empty phone. Otherwise the cache is left as it was.
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getPhone())) {
                userInfo.setTicket(null);
                userInfo.setPoints(null);
            }
        }

        Toast.makeText(this.activity, "方案提交成功！", Toast.LENGTH_SHORT).show();
        UserPointActivity.startWithType(this.activity, this.activity, 0, false);
        this.activity.finish();
    }

    @Override
    public boolean onFault(String response) throws JSONException {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
