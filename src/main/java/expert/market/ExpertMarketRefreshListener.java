/*
 * Lets a pull-to-refresh gesture reload the fragment's plans while keeping the dialog selections
 * the user has made.
 */
package expert.market;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ExpertMarketRefreshListener implements OnRefreshListener {
    public final ExpertMarketFragment fragment;

    public ExpertMarketRefreshListener(ExpertMarketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Setting the flag before loading makes onSuccess skip its selection reset; the flag is
        // cleared again once the response arrives.
        fragment.refreshing = true;
        fragment.loadPlans();
    }
}
