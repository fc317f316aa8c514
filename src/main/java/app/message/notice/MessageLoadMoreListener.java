/*
 * Passes the adapter's load-more event to the owning MessageNoticeFragment, which loads its
 * current page through loadData.
 */
package app.message.notice;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class MessageLoadMoreListener implements OnLoadMoreListener{
    public final MessageNoticeFragment owner;

    public MessageLoadMoreListener(MessageNoticeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadMore() {
        owner.loadData(owner.page);
    }
}
