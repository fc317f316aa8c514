package expert.rank;

/** Reloads the data of ExpertRankFragment on pull-to-refresh. */
public class RefreshListener2 implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    public final ExpertRankFragment owner;

    public RefreshListener2(ExpertRankFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Every pull triggers a full reload with no check against a load already running.
        owner.reloadData();
    }
}
