/*
 * Relays a pull-to-refresh gesture from the SmartRefresh layout to its owning
 * MemberAnalysisFragment by calling loadDiscreteData; the refresh layout passed in is not used.
 */
package app.fenbeno.ui;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class PageRefreshListener implements OnRefreshListener {
    public final MemberAnalysisFragment owner;

    public PageRefreshListener(MemberAnalysisFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.owner.loadDiscreteData();
    }
}
