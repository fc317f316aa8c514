/*
 * Pull-to-refresh handler for MessageNoticeFragment that restarts paging from page one, with
 * load-more disabled until a reply arrives.
 */
package app.message.notice;

public class MessageNoticeRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
   public final MessageNoticeFragment fragment;

   public MessageNoticeRefreshListener(MessageNoticeFragment fragment) {
      this.fragment = fragment;
   }


   @Override
   public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout it) {
      this.fragment.page = 1;
      this.fragment.adapter.getLoadMoreModule().setEnableLoadMore(false);
      // Emptying the list first means loadData sends zero as the loaded count.
      this.fragment.adapter.setList(null);
      this.fragment.loadData(this.fragment.page);
   }
}
