/*
 * Pull-to-refresh listener that reloads the live fragment's match data on each refresh gesture.
 */
package lanmelix;

import cn.belrotec.score.module.main.model.basketball.detail.BasketballLiveFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class LanmeLixRefreshListener implements OnRefreshListener {

    public final BasketballLiveFragment detail;

    public LanmeLixRefreshListener(BasketballLiveFragment detail) {
        this.detail = detail;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Nothing here finishes the refresh indicator; that is left to loadMatchData.
        detail.loadMatchData();
    }
}
