/*
 * Forwards a click on the bound view to the static BasketBallFilterActivity.applyFilter for the
 * activity captured at construction; the listener keeps no other state.
 */
package app.basketball.callbacks;

import android.view.View;

import cn.belrotec.score.module.main.model.basketball.BasketBallFilterActivity;

public class BasketBallFilterClickListener implements View.OnClickListener {
    public final BasketBallFilterActivity activity;

    public BasketBallFilterClickListener(BasketBallFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BasketBallFilterActivity.applyFilter(activity);
    }
}
