package app.message.notice;

import app.net.ResponseCallback;

import cn.belrotec.score.module.mine.model.messagecenter.bean.NoticeCommentItemBean;

/**
 * After the video-comment notices are all marked read on the server, marks the loaded rows read
 * and clears the unread badge.
 */
public class NoticeCommentAllReadListener implements ResponseCallback {
    public final NoticeCommentFragment fragment;

    public NoticeCommentAllReadListener(NoticeCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        for (Object o : fragment.adapter.getData()) {
            NoticeCommentItemBean item = (NoticeCommentItemBean) o;
            item.setIsRead("1");
            item.setSpace(false);
        }
        fragment.adapter.notifyDataSetChanged();
        fragment.updateUnreadCount(0);
    }

    @Override
    public boolean onFault(String t) {
        return false;
    }

    @Override
    public void onEnd() {
    }
}
