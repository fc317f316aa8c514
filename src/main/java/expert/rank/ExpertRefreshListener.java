package expert.rank;

import refresh.layout.RefreshContainer;
import refresh.listener.PullRefreshListener;

/**
 * 下拉刷新
 */
public class ExpertRefreshListener implements PullRefreshListener {

    /**
     * Pull-to-refresh reloads whatever type the owning fragment currently has selected.
     */
    public final ExpertHotFragment owner;

    public ExpertRefreshListener(ExpertHotFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh(RefreshContainer refreshlayout) {
        owner.loadTypeData(owner.currentType);
    }

}
