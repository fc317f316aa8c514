package pointdetail;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import cn.belrotec.score.module.mine.model.point.UserPointDetailActivity;

/** Pull-to-refresh of the points history: back to the first page and reload. */
public class RefreshListener implements OnRefreshListener {
    public final UserPointDetailActivity activity;

    public RefreshListener(UserPointDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.reset();
        activity.loadData();
    }
}
