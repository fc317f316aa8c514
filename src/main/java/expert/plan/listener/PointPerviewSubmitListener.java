/*
 * Click handler for submitting from the preview. With isCutImage set, it sends the first report
 * plan's details plus the plan's description, title, weight, count and id to
 * ApiClient.searchAdvanced, with PointPerviewSaveCallback handling the reply; otherwise it opens
 * the static showSubmitDialog.
 */
package expert.plan.listener;

import android.view.View;

import cn.belrotec.score.module.expert.model.plan.PointPerviewPlanActivity;
import cn.belrotec.score.module.expert.model.plan.PointPerviewSaveCallback;

import app.api.ApiClient;
import app.bean.OddsDetail;
import app.net.OnSuccessAndFaultSub;

public class PointPerviewSubmitListener implements View.OnClickListener {
    public final PointPerviewPlanActivity activity;

    public PointPerviewSubmitListener(PointPerviewPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isCutImage) {
            // Only the first entry is used; an empty plans list throws IndexOutOfBoundsException.
            OddsDetail oddsDetail = activity.planInfo.reports.plans.get(0);
            // isWin is checked first: isWin true gives 1 even if halfTime is set, halfTime alone
            // gives 2, and neither gives 3.
            int matchResult = 3;
            if (oddsDetail.isWin) {
                matchResult = 1;
            } else if (oddsDetail.halfTime) {
                matchResult = 2;
            }
            ApiClient.getInstance().searchAdvanced(
                    Integer.parseInt(oddsDetail.scheId),
                    oddsDetail.sortIndex,
                    matchResult,
                    activity.planInfo.description,
                    activity.planInfo.title,
                    activity.planInfo.weight,
                    activity.planInfo.count,
                    activity.planInfo.planId,
                    oddsDetail.type,
                    oddsDetail.oddsTitle,
                    oddsDetail.oddsName,
                    new OnSuccessAndFaultSub(new PointPerviewSaveCallback(activity), activity)
            );
        } else {
            // No plan fields are read here, so a null planInfo or reports does not throw.
            if (activity.planInfo == null || activity.planInfo.reports == null) {
                PointPerviewPlanActivity.showSubmitDialog(activity);
                return;
            }
            PointPerviewPlanActivity.showSubmitDialog(activity);
        }
    }
}
