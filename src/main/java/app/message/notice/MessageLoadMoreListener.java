package app.message.notice;

import ui.listener.LoadMoreListener;

public class MessageLoadMoreListener implements LoadMoreListener{
    public final MessageNoticeFragment owner;

    public MessageLoadMoreListener(MessageNoticeFragment owner) {
        this.owner = owner;
    }

    /**
     * Loads the owner's current page. The owner decides when that page number advances.
     */
    @Override
    public void onLoadMore() {
        owner.loadData(owner.page);
    }
}
