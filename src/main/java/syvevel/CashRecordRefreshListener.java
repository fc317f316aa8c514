/*
 * On pull-to-refresh, restarts the activity's record list from page 1. It turns off load-more,
 * clears the adapter and then calls loadRecords.
 */
package syvevel;

import cn.belrotec.score.module.mine.model.diamocash.UserDiamoCashDetailActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class CashRecordRefreshListener implements OnRefreshListener {

    public final UserDiamoCashDetailActivity activity;

    public CashRecordRefreshListener(UserDiamoCashDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refresh){
        // These resets run before loadRecords, which comes last so that it sees page 1 and an
        // empty list.
        activity.pageIndex = 1;
        activity.adapter.getLoadMoreModule().setEnableLoadMore(false);
        activity.adapter.setList(null);
        activity.loadRecords();
    }
}
