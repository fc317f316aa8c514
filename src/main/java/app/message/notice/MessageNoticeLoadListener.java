/*
 * Serves both load-more and pull-to-refresh for NoticeCommentFragment. Load-more requests the
 * fragment's current page. Refresh sets page back to 1, disables load-more, empties the list and
 * reloads the first page.
 */
package app.message.notice;

public final class MessageNoticeLoadListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener, com.scwang.smartrefresh.layout.listener.OnRefreshListener {
   public final NoticeCommentFragment fragment;

   public MessageNoticeLoadListener(NoticeCommentFragment fragment, int variant) {
      this.fragment = fragment;
   }

   @Override
   public final void onLoadMore() {
      NoticeCommentFragment fragment = this.fragment;
      fragment.loadComments(fragment.page);
   }

   @Override
   public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout it) {
      NoticeCommentFragment fragment = this.fragment;
      fragment.page = 1;
      fragment.getAdapter().getLoadMoreModule().setEnableLoadMore(false);
      fragment.getAdapter().setList(null);
      fragment.loadComments(fragment.page);
   }
}
