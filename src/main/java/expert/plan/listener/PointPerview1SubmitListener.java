/*
 * Click handler for submitting from the preview. When isCutImage is set, the plan fields go to
 * ApiClient.searchAdvanced, with a PointPreviewSaveCallback handling the reply through
 * OnSuccessAndFaultSub; otherwise the static showSubmitConfirmDialog is opened for the activity.
 */
package expert.plan.listener;

import android.view.View;

import cn.belrotec.score.module.expert.model.plan.PointPerviewPlanActivity1;
import cn.belrotec.score.module.expert.model.plan.PointPreviewSaveCallback;

import app.api.ApiClient;
import app.net.OnSuccessAndFaultSub;

import java.util.Objects;

public class PointPerview1SubmitListener implements View.OnClickListener {
    public final PointPerviewPlanActivity1 activity;

    public PointPerview1SubmitListener(PointPerviewPlanActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isCutImage) {
            ApiClient apiClient = ApiClient.getInstance();
            // This throws NullPointerException if odds is missing, so no request is made.
            Objects.requireNonNull(activity.planInfo.odds);
            // parseInt needs a plain decimal id, e.g. "42" gives 42; any other text throws
            // NumberFormatException.
            int mid = Integer.parseInt(activity.planInfo.odds.id);
            apiClient.searchAdvanced(
                    mid,
                    activity.planInfo.homeScore,
                    activity.planInfo.isLive,
                    activity.planInfo.homeTeam,
                    activity.planInfo.awayTeam,
                    activity.planInfo.awayScore,
                    activity.planInfo.matchId,
                    activity.planInfo.venue,
                    activity.planInfo.commentary,
                    activity.planInfo.league,
                    activity.planInfo.startTime,
                    new OnSuccessAndFaultSub(new PointPreviewSaveCallback(activity), activity)
            );
        } else {
            // This branch reads no plan fields for a request, so a null planInfo or odds does not
            // throw here.
            if (activity.planInfo == null || activity.planInfo.odds == null) {
                PointPerviewPlanActivity1.showSubmitConfirmDialog(activity);
                return;
            }
            PointPerviewPlanActivity1.showSubmitConfirmDialog(activity);
        }
    }
}
