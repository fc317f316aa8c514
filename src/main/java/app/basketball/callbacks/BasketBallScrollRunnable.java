/*
 * When run, moves the schedule fragment's tab indicator to the given tab with zero offset and
 * updates which tab looks selected. This lets the move be posted until the tabs exist.
 */
package app.basketball.callbacks;

import app.databinding.TabRefreshBaseBinding;

import cn.belrotec.score.module.main.model.basketball.BasketBallScheduleFragment;

public class BasketBallScrollRunnable implements Runnable {
    public final BasketBallScheduleFragment owner;
    public final int position;

    public BasketBallScrollRunnable(BasketBallScheduleFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void run() {
        owner.mBinding.tabLayout.setScrollPosition(position, 0f, true);
    }
}
