/*
 * Server callback for marking notices read: on success it flags matching beans as read and redraws
 * the fragment's list, while end does nothing and fault returns false.
 */
package app.message.notice;

import app.net.ResponseCallback;

import cn.belrotec.score.module.mine.model.messagecenter.bean.MessageNoticeItemBean;

import java.util.List;

import org.json.JSONException;

public class MarkReadCallback implements ResponseCallback{
    public final MessageNoticeFragment owner;
    public final List messages;
    public final List readItems;

    public MarkReadCallback(MessageNoticeFragment owner, List readItems, List messages) {
        this.owner = owner;
        this.readItems = readItems;
        this.messages = messages;
    }

    @Override
    public void onSuccess(String result) throws JSONException {
        // A bean in readItems is set to read only if some bean in messages has the same id, and
        // the inner loop stops at the first match; for example, readItems with ids 3 and 5 checked
        // against messages holding id 5 marks only the bean with id 5.
        for (int i = 0; i < readItems.size(); i++) {
            MessageNoticeItemBean item = (MessageNoticeItemBean) readItems.get(i);

            for (int j = 0; j < messages.size(); j++) {
                MessageNoticeItemBean msgBean = (MessageNoticeItemBean) messages.get(j);
                if (item.getId() == msgBean.getId()) {
                    item.setIs_read("1");
                    break;
                }
            }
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
