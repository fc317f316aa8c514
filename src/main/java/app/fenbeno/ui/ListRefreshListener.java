/*
 * Relays a pull-to-refresh gesture from the SmartRefresh layout to its owning MemberZbFragment2 by
 * calling requestFeatureData on it.
 */
package app.fenbeno.ui;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ListRefreshListener implements OnRefreshListener {
    public final MemberZbFragment2 owner;

    public ListRefreshListener(MemberZbFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.owner.requestFeatureData();
    }
}
