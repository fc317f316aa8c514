/*
 * Refresh and load-more listener for the comment fragment: both paths call loadComments with the
 * fragment's page field, which refresh first resets to 1.
 */
package app.message.notice;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class PagingListener implements OnRefreshListener, OnLoadMoreListener {
    public final MessageCommentFragment fragment;

    public PagingListener(MessageCommentFragment messageTab, int i) {

        this.fragment = messageTab;
    }

@Override
public void onLoadMore() {
    this.fragment.loadComments(this.fragment.page);
}

@Override
public void onRefresh(RefreshLayout refreshlayout) {

    this.fragment.page = 1;
    this.fragment.nodeAdapter.getLoadMoreModule().setEnableLoadMore(false);
    this.fragment.nodeAdapter.setList(null);
    this.fragment.loadComments(this.fragment.page);

    }
}
