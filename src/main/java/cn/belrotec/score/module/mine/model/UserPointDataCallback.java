/*
 * Parses the reply into a UserAllPointBean and passes it, together with the captured activity, to
 * the static UserPointActivity.onPointsLoaded, which does the screen update; faults and onEnd do
 * nothing.
 */
package cn.belrotec.score.module.mine.model;

import app.net.ResponseCallback;

import app.util.JsonParser;

import cn.belrotec.score.module.mine.model.bean.UserAllPointBean;

import org.json.JSONException;

public class UserPointDataCallback implements ResponseCallback {
    public final UserPointActivity activity;

    public UserPointDataCallback(UserPointActivity userPointActivity) {
        this.activity = userPointActivity;
    }

    /*用户积分数据补全*/
    @Override
    public void onSuccess(String json) throws JSONException {
        UserPointActivity.onPointsLoaded(activity,JsonParser.fromJsonClass(json, UserAllPointBean.class));
    }

    @Override
    public boolean onFault(String errorStr) {
        return false;
    }

    @Override
    public void onEnd() {
    }
}
