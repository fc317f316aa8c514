/*
 * Starts HomePublishHelpActivity from the create-plan screen when its view is clicked.
 */
package expert.plan.listener;

import android.view.View;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.expert.model.plan.PointCreatePlanActivity;
import cn.belrotec.score.module.home.model.HomePublishHelpActivity;

public class PointCreateHelpListener implements View.OnClickListener {
    public final PointCreatePlanActivity activity;

    public PointCreateHelpListener(PointCreatePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The shared RBaseActivity helper receives the create-plan activity twice, as its first
        // and third arguments.
        RBaseActivity.toNextActivity(activity, HomePublishHelpActivity.class, activity);
    }
}
