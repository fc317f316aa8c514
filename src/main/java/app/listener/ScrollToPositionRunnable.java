/*
 * Moves the schedule tab strip's indicator to a stored tab position when run.
 */
package app.listener;

import app.databinding.TabRefreshBaseBinding;

import cn.belrotec.score.module.main.model.FootballScheduleFragment;

/**
 * 滚动到指定位置的运行器
 */
public class ScrollToPositionRunnable implements Runnable {
    public final FootballScheduleFragment model;
    public final int position;

    public ScrollToPositionRunnable(FootballScheduleFragment model, int position) {
        this.model = model;
        this.position = position;
    }

    @Override
    public void run() {
        // Offset 0 puts the indicator exactly on the tab. True also updates the selected tab's
        // text styling, without firing tab selection listeners.
        model.mBinding.tabLayout.setScrollPosition(position, 0f, true);
    }
}
