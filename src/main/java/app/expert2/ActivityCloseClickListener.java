/*
 * Closes the plan detail screen when the attached view is clicked, by calling finish on the
 * activity supplied at construction.
 */
package app.expert2;

import android.view.View;

import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;

public class ActivityCloseClickListener implements View.OnClickListener {
    public final ExpertPlanDetailActivity activity;

    public ActivityCloseClickListener(ExpertPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
