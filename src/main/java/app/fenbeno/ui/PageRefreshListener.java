package app.fenbeno.ui;

import app.refresh.RefreshListener;
import app.refreshview.RefreshContainer;

/**
 * Pull-to-refresh on the analysis page asks the owner fragment to reload its discrete data.
 */
public class PageRefreshListener implements RefreshListener {
    public final MemberAnalysisFragment owner;

    public PageRefreshListener(MemberAnalysisFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh(RefreshContainer refreshLayout) {
        this.owner.loadDiscreteData();
    }
}
