/*
 * Selects every league in the filter activity when the bound view is clicked, by calling the
 * static setSelectAll with true.
 */
package app.basketball.callbacks;

import android.view.View;

import cn.belrotec.score.module.main.model.basketball.BasketBallFilterActivity;

public class BasketBallFilterToggleClickListener implements View.OnClickListener {
    public final BasketBallFilterActivity activity;

    public BasketBallFilterToggleClickListener(BasketBallFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BasketBallFilterActivity.setSelectAll(activity,true);
    }
}
