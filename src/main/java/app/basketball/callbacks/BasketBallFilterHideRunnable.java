/*
 * Hides the empty-state layout of a live-match fragment when run, so the hide can be posted and
 * done later rather than at once.
 */
package app.basketball.callbacks;

import app.databinding.RefreshRecyclerBinding;

import android.view.View;

import cn.belrotec.score.module.main.model.basketball.BasketBallMatchLiveFragment;

public class BasketBallFilterHideRunnable implements Runnable {
    public final BasketBallMatchLiveFragment target;

    public BasketBallFilterHideRunnable(BasketBallMatchLiveFragment target) {
        this.target = target;
    }

    @Override
    public void run() {
        // mBinding is read only when run executes, so the fragment's binding must already be set
        // by then.
        target.mBinding.emptyState.getRoot().setVisibility(View.GONE);
    }
}
