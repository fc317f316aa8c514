/*
 * Click listener that opens the expert person screen for the author of the plan shown on the plan
 * detail activity.
 */
package app.expert2;

import android.view.View;

import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;

/**
 * 跳转到专家详情页面
 */
public class PlanToPersonClick implements View.OnClickListener {

    public final ExpertPlanDetailActivity planActivity;

    public PlanToPersonClick(ExpertPlanDetailActivity planActivity) {
        this.planActivity = planActivity;
    }

    @Override
    public void onClick(View v) {
        // detailBean and its user must already be loaded, or this lookup throws.
        ExpertPersonDetailActivity.start(planActivity, planActivity, planActivity.detailBean.getUser().getId());
    }

}
