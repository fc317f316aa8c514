package app.listeners;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import cn.belrotec.score.module.mine.model.ticket.UserTicketDetailActivity;

/** Load-more of the ticket ledger: loads pageNumber, which the last answer moved on. */
public class DetailLoadMoreListener implements OnLoadMoreListener {
    public final UserTicketDetailActivity activity;

    public DetailLoadMoreListener(UserTicketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.loadCoinDetails();
    }
}
