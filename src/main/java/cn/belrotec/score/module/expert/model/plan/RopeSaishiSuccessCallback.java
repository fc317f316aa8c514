/*
 * Completes a successful plan submission from the rope chooser. The cached user's ticket and
 * points may be cleared, a toast confirms the submission, and the user point screen opens with
 * type 0 while the chooser stays alive. Faults return false and onEnd does nothing.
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

public class RopeSaishiSuccessCallback implements ResponseCallback {
    public final RopeSaishiChooseActivity activity;

    public RopeSaishiSuccessCallback(RopeSaishiChooseActivity act) {
        this.activity = act;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        EmptyRecord record = JsonParser.fromJsonClass(response, EmptyRecord.class);
        if (record != null) {
            UserInfoDataBean userInfo = this.activity.getBaseData("user_infoData", UserInfoCache.class).userInfo;
            // A null parse result, a missing user or an empty phone leaves ticket and points
            // untouched.
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getPhone())) {
                userInfo.setTicket(null);
                userInfo.setPoints(null);
            }
        }

        Toast.makeText(this.activity, "方案提交成功！", Toast.LENGTH_SHORT).show();
        UserPointActivity.startWithType(this.activity, this.activity, 0, false);
        // The activity is not finished, so clearInputOnResume empties its inputs on return.
        this.activity.clearInputOnResume = true;
    }

    @Override
    public boolean onFault(String response) throws JSONException {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
