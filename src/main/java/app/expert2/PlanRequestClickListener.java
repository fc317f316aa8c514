/*
 * Click listener that sends a plan request for the stored planId through the ApiClient singleton.
 * It wraps an EmptyPlanCallback for the activity in an OnSuccessAndFaultSub that also receives the
 * activity.
 */
package app.expert2;

import app.net.OnSuccessAndFaultSub;

import app.api.ApiClient;

import android.view.View;

import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.EmptyPlanCallback;

import java.util.Objects;

public class PlanRequestClickListener implements View.OnClickListener {
    public final ExpertPlanDetailActivity activity;
    public final int planId;

    public PlanRequestClickListener(ExpertPlanDetailActivity expertPlanDetailActivity, int i) {
        this.activity = expertPlanDetailActivity;
        this.planId = i;
    }

    @Override
    public void onClick(View view) {
        ExpertPlanDetailActivity expertPlanDetailActivity = this.activity;
        // Throws NullPointerException before any request is made if the activity is null.
        Objects.requireNonNull(expertPlanDetailActivity);
        ApiClient.getInstance().requestPlan(this.planId, new OnSuccessAndFaultSub(new EmptyPlanCallback(expertPlanDetailActivity), expertPlanDetailActivity));
    }
}
