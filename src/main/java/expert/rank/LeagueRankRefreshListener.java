/*
 * Bridges the SmartRefreshLayout pull-to-refresh gesture to ExpertRankFragment, reloading its data
 * each time the user pulls.
 */
package expert.rank;

/** Reloads the data of ExpertRankFragment on pull-to-refresh. */
public class LeagueRankRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    public final ExpertRankFragment owner;

    public LeagueRankRefreshListener(ExpertRankFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // The refreshLayout argument is not used here.
        owner.reloadData();
    }
}
