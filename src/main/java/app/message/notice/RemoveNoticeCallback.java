/*
 * Holds the tapped notice, the fragment, the list to remove from and the notices to remove. It
 * changes the list and the count only after the server reports success.
 */
package app.message.notice;

import app.net.ResponseCallback;

import cn.belrotec.score.module.mine.model.messagecenter.bean.NoticeCommentItemBean;

import java.util.List;

/**
 * After Notice/deleteCommentsNotice succeeds, drops the removed match-comment notices from the
 * list; an unread one also comes off the unread count.
 */
public class RemoveNoticeCallback implements ResponseCallback {
    public final NoticeCommentItemBean item;
    public final MessageCommentFragment fragment;
    public final List<NoticeCommentItemBean> allItems;
    public final List<NoticeCommentItemBean> removedItems;

    public RemoveNoticeCallback(NoticeCommentItemBean item, MessageCommentFragment fragment, List<NoticeCommentItemBean> allItems, List<NoticeCommentItemBean> removedItems) {
        this.item = item;
        this.fragment = fragment;
        this.allItems = allItems;
        this.removedItems = removedItems;
    }

    @Override
    public void onSuccess(String result) {
        // Only item is checked, so at most one is taken off the unread count even when
        // removedItems holds several unread notices.
        if ("0".equals(item.getIsRead())) {
            fragment.updateUnreadCount(1);
        }
        // removeAll drops every element equal to one in removedItems; the adapter is then told its
        // whole data set changed.
        allItems.removeAll(removedItems);
        fragment.nodeAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onFault(String t) {
        return false;
    }

    @Override
    public void onEnd() {
    }
}
