/*
 * Restarts the university list on pull-to-refresh: sets page back to 1, turns load-more off,
 * empties the adapter, then requests page 1 again.
 */
package listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import cn.belrotec.score.module.mine.model.university.UserUniversityActivity;

public class UniversityRefreshListener implements OnRefreshListener {
    public final UserUniversityActivity activity;

    public UniversityRefreshListener(UserUniversityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.page = 1;
        activity.adapter.getLoadMoreModule().setEnableLoadMore(false);
        // Passing null clears the shown items before the first page is fetched.
        activity.adapter.setList(null);
        activity.loadData(activity.page);
    }
}
