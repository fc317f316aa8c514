/*
 * Server callback for marking every notice read; end does nothing and fault returns false.
 */
package app.message.notice;

import app.net.ResponseCallback;

import cn.belrotec.score.module.mine.model.messagecenter.bean.MessageNoticeItemBean;

import java.text.ParseException;

import org.json.JSONException;

public class NoticeAllReadCallback implements ResponseCallback{
    public final MessageNoticeFragment owner;

    public NoticeAllReadCallback(MessageNoticeFragment owner) {
        this.owner = owner;

    }

    @Override
    public void onSuccess(String result) throws JSONException, ParseException {
        for (Object o : owner.adapter.getData()) {
            MessageNoticeItemBean item = (MessageNoticeItemBean) o;
            item.setIs_read("1");
            item.setSpace(false);
        }
        owner.adapter.notifyDataSetChanged();
    }

    @Override
    public void onEnd() {

    }

    @Override
    public boolean onFault(String errorMsg) throws JSONException {
        return false;
    }
}
