package app.message.notice;

import app.net.ResponseCallback;

import cn.belrotec.score.module.mine.model.messagecenter.bean.NoticeCommentItemBean;

/**
 * After the match-comment notices are all marked read on the server, marks the loaded rows read
 * and clears the unread badge.
 */
public class CommentAllReadListener implements ResponseCallback {
    public final MessageCommentFragment fragment;

    public CommentAllReadListener(MessageCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        for (Object o : fragment.nodeAdapter.getData()) {
            NoticeCommentItemBean item = (NoticeCommentItemBean) o;
            item.setIsRead("1");
            item.setSpace(false);
        }
        fragment.nodeAdapter.notifyDataSetChanged();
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
