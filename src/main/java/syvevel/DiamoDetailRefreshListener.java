/*
 * On pull-to-refresh, has the detail activity reset and then load its detail again; the refresh
 * layout argument is unused.
 */
package syvevel;

import cn.belrotec.score.module.mine.model.diamocash.UserDiamoDetailActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class DiamoDetailRefreshListener implements OnRefreshListener {

    public final UserDiamoDetailActivity activity;

    public DiamoDetailRefreshListener(UserDiamoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout){
        // reset must come before loadDetail so the reload starts from the reset state.
        activity.reset();
        activity.loadDetail();
    }
}
