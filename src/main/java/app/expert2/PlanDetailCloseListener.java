/*
 * Click listener that closes the ExpertPlanDetailActivity1 instance it was built with, by calling
 * finish on it when the view is clicked.
 */
package app.expert2;

import android.view.View;

import cn.belrotec.score.module.expert.ExpertPlanDetailActivity1;

public class PlanDetailCloseListener implements View.OnClickListener {
    public final ExpertPlanDetailActivity1 activity;

    public PlanDetailCloseListener(ExpertPlanDetailActivity1 expertPlanDetailActivity) {
        this.activity = expertPlanDetailActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
