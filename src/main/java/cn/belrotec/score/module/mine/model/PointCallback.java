/*
 * Parses the response into UserAllPointBean and passes it, together with the activity, to the
 * static UserPointActivity.onPointsLoaded, leaving all use of the data to that method. The fault
 * and end handlers do nothing.
 */
package cn.belrotec.score.module.mine.model;

import app.net.ResponseCallback;
import app.util.JsonParser;

import cn.belrotec.score.module.mine.model.bean.UserAllPointBean;

import org.json.JSONException;

public class PointCallback implements ResponseCallback {
    public final UserPointActivity activity;

    public PointCallback(UserPointActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        UserAllPointBean bean = JsonParser.fromJsonClass(response, UserAllPointBean.class);
        UserPointActivity.onPointsLoaded(activity, bean);
    }

    @Override
    public boolean onFault(String response) {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
