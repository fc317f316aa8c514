/*
 * Forwards a click on whatever view it is attached to into the held basketball detail activity's
 * handleBackAction, ignoring the clicked view itself.
 */
package lanmelix;

import android.view.View;

import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;

public class ActivityRetryClickListener implements View.OnClickListener {
    public final MatchBasketBallDetailActivity activity;
    
    public ActivityRetryClickListener(MatchBasketBallDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.handleBackAction();
    }
}
