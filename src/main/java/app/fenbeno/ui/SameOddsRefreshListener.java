/*
 * Turns each pull-to-refresh into a requestSameOdds call on the SameOddsFragment it was built
 * with, ignoring the layout argument.
 */
package app.fenbeno.ui;

public class SameOddsRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final SameOddsFragment owner;

    public SameOddsRefreshListener(SameOddsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        owner.requestSameOdds();
    }
}
