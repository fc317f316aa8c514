/*
 * Pull-to-refresh on the rank list triggers a fresh owner.loadRankData() call.
 */
package app.dialog4;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class RefreshListener implements OnRefreshListener {

    public final ExpertRankFragment owner;

    public RefreshListener(ExpertRankFragment owner) {this.owner = owner;}

    /**
     * Runs once per pull gesture that the refresh layout reports.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // 重新加载数据
        owner.loadRankData();
    }
}
