/*
 * Sends each pull-to-refresh gesture to the basketball index detail activity, which reissues its
 * normal request. The listener keeps only that activity.
 */
package indexdetail;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import cn.belrotec.score.module.main.model.basketball.exponential.MatchBasketBallIndexDetailActivity;

/** Pull-to-refresh on the basketball index detail screen reissues the normal request. */
public class RefreshListener implements OnRefreshListener {
    public final MatchBasketBallIndexDetailActivity activity;

    public RefreshListener(MatchBasketBallIndexDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The refreshlayout argument goes unused, and nothing here stops the refresh animation.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        activity.getNormalRequest();
    }
}
