/*
 * Scrolls the tab bar of BasketBallResultFragment to the tab at index 6, the seventh tab, when
 * run.
 */
package app.basketball.callbacks;

import app.databinding.TabRefreshBaseBinding;

import cn.belrotec.score.module.main.model.basketball.BasketBallResultFragment;

/**
 * 将 Tab 栏滚动到索引 6 的 Tab 的 Runnable。
 */
public class TabScrollRunnable implements Runnable {

    public final BasketBallResultFragment presenter;

    public TabScrollRunnable(BasketBallResultFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // An offset of 0f places the position exactly on that tab rather than partway toward the
        // next one.
        presenter.mBinding.tabLayout
                .setScrollPosition(6, 0f, true);
    }

}
