/*
 * Passes a SmartRefresh pull gesture to the UserTicketDetailActivity given at construction,
 * calling its reset and then loadCoinDetails on every refresh.
 */
package app.listeners;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import cn.belrotec.score.module.mine.model.ticket.UserTicketDetailActivity;

/** Pull-to-refresh of the ticket ledger: back to the first page and reload. */
public class DetailRefreshListener implements OnRefreshListener {
    public final UserTicketDetailActivity activity;

    public DetailRefreshListener(UserTicketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // reset runs first so the load that follows starts from the reset state.
        activity.reset();
        activity.loadCoinDetails();
    }
}
