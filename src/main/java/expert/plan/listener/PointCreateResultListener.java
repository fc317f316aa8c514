/*
 * Click handler that returns PLAN_CHOOSE_ID, taken from the activity's matchMainType, to the
 * caller with result code 100, then closes the screen.
 */
package expert.plan.listener;

import android.content.Intent;
import android.view.View;

import cn.belrotec.score.module.expert.model.plan.PointCreatePlanActivity;

public class PointCreateResultListener implements View.OnClickListener {
    public final PointCreatePlanActivity activity;

    public PointCreateResultListener(PointCreatePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("PLAN_CHOOSE_ID", activity.matchMainType);
        // setResult must come before finish, or the caller may not receive the result.
        activity.setResult(100, intent);
        activity.finish();
    }
}
