/*
 * On pull-to-refresh, resets the points activity, empties its adapter if it holds rows, loads
 * points for activity.pageIndex and ends the refresh animation.
 */
package app.comment.dialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import cn.belrotec.score.module.mine.model.UserPointActivity;

import java.util.ArrayList;

/**
 * 积分刷新监听器
 */
public class PointRefreshListener implements OnRefreshListener {

    public final UserPointActivity activity;

    public PointRefreshListener(UserPointActivity act) {
        this.activity = act;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        int temp = UserPointActivity.DEFAULT_VALUE;
        // loadPoints reads pageIndex after reset, so the requested page is whatever value reset
        // leaves.
        activity.reset();
        if (activity.adapter.getData().size() > 0) {
            activity.adapter.setNewData(new ArrayList<>());
        }
        activity.loadPoints(activity.pageIndex);
        // Refresh animation finishes after a 1000 ms delay.
        activity.mBinding.memberPrizeLayout.refreshLayout.finishRefresh(1000);
    }
}
