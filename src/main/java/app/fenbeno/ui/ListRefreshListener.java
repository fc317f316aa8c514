package app.fenbeno.ui;

import app.refresh.RefreshListener;
import app.refreshview.RefreshContainer;

/**
 * Pull-to-refresh on the list asks the owner fragment to request its feature data again.
 */
public class ListRefreshListener implements RefreshListener {
    public final MemberZbFragment2 owner;

    public ListRefreshListener(MemberZbFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh(RefreshContainer refreshLayout) {
        this.owner.requestFeatureData();
    }
}
