/*
 * A pull-to-refresh listener that reloads the fragment's plans through loadPlans on each refresh.
 * It does not touch the refresh layout passed in.
 */
package app.comment.ui2;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FragmentRefreshForwarder implements OnRefreshListener {
    public final ExpertDistributeFragment host;

    public FragmentRefreshForwarder(ExpertDistributeFragment fragment) { this.host = fragment; }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        host.loadPlans();
    }
}
