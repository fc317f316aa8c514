/*
 * Load-more listener that asks the message list fragment to fetch the page at its current
 * pageIndex; this class never changes that index.
 */
package app.message.notice;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class LoadMoreListener implements OnLoadMoreListener {
    public final MessageListFragment owner;

    public LoadMoreListener(MessageListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadMore() {
        MessageListFragment fragment = owner;
        fragment.loadMessages(fragment.pageIndex);
    }
}
