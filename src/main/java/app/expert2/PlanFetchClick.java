/*
 * Click listener that requests data for a fixed plan index through the shared API client, and
 * routes the result to an ExpertPlanEmptyCallback for the plan detail activity.
 */
package app.expert2;

import app.net.OnSuccessAndFaultSub;

import app.api.ApiClient;

import android.view.View;

import cn.belrotec.score.module.expert.ExpertPlanDetailActivity1;
import cn.belrotec.score.module.expert.ExpertPlanEmptyCallback;

/**
 * 请求方案数据
 */
public class PlanFetchClick implements View.OnClickListener {

    public final ExpertPlanDetailActivity1 planActivity1;
    public final int planIndex;

    public PlanFetchClick(ExpertPlanDetailActivity1 planActivity1, int planIndex) {
        this.planActivity1 = planActivity1;
        this.planIndex = planIndex;
    }

    @Override
    public void onClick(View v) {
        // The activity is passed both to the callback and to the subscriber wrapper, and a new
        // pair is built on each click.
        ApiClient.getInstance().requestPlanData(planIndex, new OnSuccessAndFaultSub(new ExpertPlanEmptyCallback(planActivity1), planActivity1));
    }

}
