/*
 * Handles the user-notice response. On success it parses the JSON into the notice bean, stores it
 * on the activity and calls updateViews. onFault returns false and onEnd does nothing.
 */
package cn.belrotec.score.module.mine.model.messagecenter;

import app.net.ResponseCallback;

import app.util.JsonParser;

import cn.belrotec.score.module.mine.model.messagecenter.bean.MessageUserNoticeContenBean;

import org.json.JSONException;

public class MessageUserNoticeLoadCallback implements ResponseCallback {
    public final MessageUserNoticeContenActivity activity;

    public MessageUserNoticeLoadCallback(MessageUserNoticeContenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json) throws JSONException {

        activity.noticeBean = JsonParser.fromJsonClass(json, MessageUserNoticeContenBean.class);

        MessageUserNoticeContenActivity.updateViews(activity);
    }

    @Override
    public boolean onFault(String reason) throws JSONException {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
