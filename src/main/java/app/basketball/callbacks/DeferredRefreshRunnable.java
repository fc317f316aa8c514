/*
 * Calls loadData on the given BasketBallLiveFragment when run, so a reload can be handed to any
 * API that accepts a Runnable and run later.
 */
package app.basketball.callbacks;

import cn.belrotec.score.module.main.model.basketball.BasketBallLiveFragment;

/**
 * 触发重新加载数据的 Runnable。
 */
public class DeferredRefreshRunnable implements Runnable {

    public final BasketBallLiveFragment presenter;

    public DeferredRefreshRunnable(BasketBallLiveFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.loadData();
    }
}
