/*
 * Click listener that opens the expert person detail screen for the author of the plan shown in
 * ExpertPlanDetailActivity1. It passes that activity twice to start, together with the plan user's
 * id.
 */
package app.expert2;

import android.view.View;

import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity1;

public class PlanAuthorClickListener implements View.OnClickListener {
    public final ExpertPlanDetailActivity1 activity;

    public PlanAuthorClickListener(ExpertPlanDetailActivity1 expertPlanDetailActivity) {
        this.activity = expertPlanDetailActivity;
    }

    @Override
    public void onClick(View view) {
        ExpertPlanDetailActivity1 expertPlanDetailActivity = this.activity;
        // planDetails and its user must be set by the time of the click, or this throws
        // NullPointerException.
        ExpertPersonDetailActivity.start(expertPlanDetailActivity, expertPlanDetailActivity, expertPlanDetailActivity.planDetails.getUser().getId());
    }
}
