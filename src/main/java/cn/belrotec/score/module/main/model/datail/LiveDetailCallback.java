/*
 * Parses a successful response into a LiveDetailBean with JsonParser and passes it to the
 * MatchDetailActivity's bindMatchDetail; the end and fault hooks do nothing, and onFault returns
 * false.
 */
package cn.belrotec.score.module.main.model.datail;

import app.net.ResponseCallback;

import app.util.JsonParser;

import cn.belrotec.score.module.main.model.datail.detailBean.LiveDetailBean;

import org.json.JSONException;

public class LiveDetailCallback implements ResponseCallback {
    /**
     * Every successful response is bound to this one activity for the callback's lifetime.
     */
    public final MatchDetailActivity activity;

    public LiveDetailCallback(MatchDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onEnd() {}

    @Override
    public void onSuccess(String content) throws JSONException {
        LiveDetailBean recommend = JsonParser.fromJsonClass(content, LiveDetailBean.class);
        activity.bindMatchDetail(recommend);
    }

    @Override
    public boolean onFault(String content) throws JSONException {
        return false;
    }
}
