/*
 * Handles a pull-to-refresh on BasketBallScheduleFragment. It reloads the schedule for the date
 * that tabDates holds at the currently selected tab index.
 */
package app.basketball.callbacks;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.databinding.TabRefreshBaseBinding;

import cn.belrotec.score.module.main.model.basketball.BasketBallScheduleFragment;

/**
 * Tab 内刷新监听器：按当前选中的 Tab 调用 loadSchedule 重新加载数据。
 */
public class TabRefreshListener implements OnRefreshListener {

    public final BasketBallScheduleFragment presenter;

    public TabRefreshListener(BasketBallScheduleFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // tabDates must have an entry at the selected index, or get throws
        // IndexOutOfBoundsException; the order of tabDates must match the tab order.
        int position = presenter.mBinding.tabLayout.getSelectedTabPosition();
        presenter.loadSchedule(presenter.tabDates.get(position));
    }

}
