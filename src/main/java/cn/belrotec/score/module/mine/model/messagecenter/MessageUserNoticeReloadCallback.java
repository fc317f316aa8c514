/*
 * Handles the system-notice response requested when the flag is "1". On success it parses the JSON
 * into the notice bean, stores it on the activity and calls updateViews. onFault returns false and
 * onEnd does nothing.
 */
package cn.belrotec.score.module.mine.model.messagecenter;

import app.net.ResponseCallback;

import app.util.JsonParser;

import cn.belrotec.score.module.mine.model.messagecenter.bean.MessageUserNoticeContenBean;

import org.json.JSONException;

public class MessageUserNoticeReloadCallback implements ResponseCallback {
    public final MessageUserNoticeContenActivity activity;

    public MessageUserNoticeReloadCallback(MessageUserNoticeContenActivity activity) {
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
