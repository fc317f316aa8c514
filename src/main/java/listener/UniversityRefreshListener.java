package listener;

import refresh.RefreshLayout;
import RefreshCallbacks.OnRefreshListener;

import cn.belrotec.score.module.mine.model.university.UserUniversityActivity;

/**
 * Pull-to-refresh handler that restarts the list from page 1.
 */
public class UniversityRefreshListener implements OnRefreshListener {
    public final UserUniversityActivity activity;

    public UniversityRefreshListener(UserUniversityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.page = 1;
        activity.adapter.getLoadMoreModule().Oo000Ooo0o00O(false);
        // Clearing first means the reload shows only page-one rows.
        activity.adapter.setList(null);
        activity.loadData(activity.page);
    }
}
