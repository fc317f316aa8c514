package expert.plan.listener;

import android.view.View;

import app.api.ApiClient;
import app.bean.OddsDetail;
import app.net.OnSuccessAndFaultSub;
import cn.belrotec.score.module.expert.model.plan.PlanSubmitCallback;
import cn.belrotec.score.module.expert.model.plan.PointPerviewPlanActivity;

/**
 * Positive button of the submit dialog: publishes the previewed single plan (Plan/doPublish) with
 * its plan type (price), the first pick's play and result, title, content, lock, count and pick.
 */
public class ConfirmClickListener implements View.OnClickListener {
    public final PointPerviewPlanActivity activity;

    public ConfirmClickListener(PointPerviewPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        OddsDetail pick = activity.planInfo.reports.plans.get(0);
        // Result code as in the save path: 1 win, 2 half time, 3 otherwise.
        int result = pick.isWin ? 1 : (pick.halfTime ? 2 : 3);
        ApiClient.getInstance().submitApplication(0, activity.planInfo.price, pick.sortIndex, result,
                activity.planInfo.title, activity.planInfo.description, activity.planInfo.weight,
                activity.planInfo.count, 100, pick.type, pick.oddsTitle, pick.oddsName, activity.planInfo.planId,
                new OnSuccessAndFaultSub(new PlanSubmitCallback(activity), activity));
    }
}
