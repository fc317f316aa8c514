/*
 * On pull-to-refresh, reloads the schedule for the date of the currently selected tab.
 */
package app.listener;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.databinding.TabRefreshBaseBinding;

import cn.belrotec.score.module.main.model.FootballScheduleFragment;

/**
 * TAB刷新监听器
 */
public class RefreshTabListener implements OnRefreshListener {
    public final FootballScheduleFragment model;

    public RefreshTabListener(FootballScheduleFragment model) {
        this.model = model;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        int currentTabPosition = model.mBinding.tabLayout.getSelectedTabPosition();
        // tabDates is indexed by tab position, so it needs one entry per tab in the same order.
        // With no tab selected the position is -1 and get throws.
        String moment = model.tabDates.get(currentTabPosition);
        model.loadSchedule(moment);
    }
}
