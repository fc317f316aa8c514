/*
 * Pull-to-refresh listener for the message list fragment.
 */
package app.message.notice;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class RefreshListener implements OnRefreshListener {
    public final MessageListFragment host;

    public RefreshListener(MessageListFragment host) {
        this.host = host;
    }

    /**
     * Resets pageIndex to 1, turns off load-more and empties the adapter list, then requests page
     * 1, so the list is rebuilt from scratch.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        MessageListFragment fragment = host;
        fragment.pageIndex = 1;
        fragment.adapter.getLoadMoreModule().setEnableLoadMore(false);
        host.adapter.setList(null);
        fragment.loadMessages(fragment.pageIndex);
    }
}
