/*
 * Restarts the football info list on pull-to-refresh. It resets the activity's shared page
 * counter, the same field LoadMoreListener reads, then clears the adapter and loads page 1.
 */
package listeners;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import cn.belrotec.score.module.mine.model.footballinfo.UserRealInfoActivity;

/**
 * Pull-to-refresh of the football info list: back to page 1 with the list cleared.
 */
public class RefreshListener implements OnRefreshListener {
    public final UserRealInfoActivity activity;

    public RefreshListener(UserRealInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Set before loadData, so the request asks for page 1 and not the next page from
        // load-more.
        activity.page = 1;
        // This listener never turns load-more back on.
        activity.collectAdapter.getLoadMoreModule().setEnableLoadMore(false);
        activity.collectAdapter.setList(null);
        activity.loadData(activity.page);
    }
}
