package app.dialog4;

import callbacks.OnRefreshListener;
import refresh.RefreshLayout;

public class RefreshListener implements OnRefreshListener {

    public final ExpertRankFragment owner;

    public RefreshListener(ExpertRankFragment owner) {this.owner = owner;}

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // 重新加载数据
        owner.loadRankData();
    }
}
