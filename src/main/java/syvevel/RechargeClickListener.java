/*
 * Finishes the UserDiamoRechangeActivity passed at construction on every click of the view it
 * listens to.
 */
package syvevel;

import android.view.View;

import cn.belrotec.score.module.mine.model.diamocash.UserDiamoRechangeActivity;

public class RechargeClickListener implements View.OnClickListener {

    public final UserDiamoRechangeActivity activity;

    public RechargeClickListener(UserDiamoRechangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
