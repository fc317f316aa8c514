/*
 * Handles a successful plan submission from the rope chooser. It may clear the cached user's
 * ticket and points, shows a toast and opens the user point screen with type 2, leaving the
 * chooser running. Faults return false and onEnd does nothing.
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

/**
 * 提交方案请求后的回调。
 */
public class RopeSaishiChooseSubmitCallback implements ResponseCallback {
    public final RopeSaishiChooseActivity activity;

    public RopeSaishiChooseSubmitCallback(RopeSaishiChooseActivity act) {
        this.activity = act;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        EmptyRecord record = JsonParser.fromJsonClass(response, EmptyRecord.class);
        if (record != null) {
            UserInfoDataBean userInfo = this.activity.getBaseData("user_infoData", UserInfoCache.class).userInfo;
            // The cache changes only if the reply parsed to a record and the cached user has a
            // non-empty phone.
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getPhone())) {
                userInfo.setTicket(null);
                userInfo.setPoints(null);
            }
        }

        Toast.makeText(this.activity, "方案提交成功！", Toast.LENGTH_SHORT).show();
        UserPointActivity.startWithType(this.activity, this.activity, 2, false);
        // The activity stays alive, so clearInputOnResume empties the title and content on return.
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
