/*
 * Pull-to-refresh handler that reloads the owning fragment's data for the type held in its
 * currentType field when the refresh fires.
 */
package expert.rank;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 下拉刷新
 */
public class ExpertRefreshListener implements OnRefreshListener {

    public final ExpertHotFragment owner;

    public ExpertRefreshListener(ExpertHotFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        owner.loadTypeData(owner.currentType);
    }

}
