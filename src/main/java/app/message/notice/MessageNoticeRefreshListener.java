package app.message.notice;

/**
 * Pull-to-refresh for MessageNoticeFragment. It resets to page 1 and disables load-more until the
 * reload succeeds, then clears rows before refetching.
 */
public class MessageNoticeRefreshListener implements RefreshCallbacks.RefreshListener {
   public final MessageNoticeFragment fragment;

   public MessageNoticeRefreshListener(MessageNoticeFragment fragment) {
      this.fragment = fragment;
   }


   @Override
   public void onRefresh(refresh.RefreshView it) {
      this.fragment.page = 1;
      this.fragment.adapter.getLoadMoreModule().setEnableLoadMore(false);
      this.fragment.adapter.setList(null);
      this.fragment.loadData(this.fragment.page);
   }
}
