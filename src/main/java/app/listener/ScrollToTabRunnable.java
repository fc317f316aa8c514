/*
 * Scrolls the schedule fragment's tab strip to a fixed tab when run.
 */
package app.listener;

import app.databinding.TabRefreshBaseBinding;

import cn.belrotec.score.module.main.model.ScheduleFragment;

/**
 * 滚动到指定TAB的运行器
 */
public class ScrollToTabRunnable implements Runnable {
    public final ScheduleFragment binding;

    public ScrollToTabRunnable(ScheduleFragment binding) {
        this.binding = binding;
    }

    @Override
    public void run() {
        // Index 6 is the seventh tab, so the strip needs at least seven tabs for this to land on
        // one.
        binding.mBinding.tabLayout.setScrollPosition(6, 0f, true);
    }
}
