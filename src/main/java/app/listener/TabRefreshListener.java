/*
 * On a pull-to-refresh it reloads the matches for the date of the currently selected tab.
 */
package app.listener;

import cn.belrotec.score.module.main.model.ScheduleFragment;
import app.databinding.TabRefreshBaseBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class TabRefreshListener implements OnRefreshListener {
    public final ScheduleFragment activity;

    public TabRefreshListener(ScheduleFragment scheduleFragment) {
        activity = scheduleFragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        int selectedTabPosition = activity.mBinding.tabLayout.getSelectedTabPosition();
        // tabDates must line up with the tabs by index. TabLayout returns -1 when no tab is
        // selected, and get(-1) would throw.
        activity.loadMatchesForDate(activity.tabDates.get(selectedTabPosition));
    }
}
