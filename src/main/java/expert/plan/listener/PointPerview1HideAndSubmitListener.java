/*
 * Click handler that closes the screen held in PointPerviewPlanActivity1.currentActivity, hides
 * this activity's price, count and date labels, then sends the plan fields to
 * ApiClient.submitApplication. The response is handled by a PointPreviewSubmitCallback bound to
 * the same activity, wrapped in OnSuccessAndFaultSub.
 */
package expert.plan.listener;

import android.view.View;

import cn.belrotec.score.module.expert.model.plan.PointPerviewPlanActivity1;
import cn.belrotec.score.module.expert.model.plan.PointPreviewSubmitCallback;

import app.api.ApiClient;
import app.databinding.ScrollContentBinding;
import app.net.OnSuccessAndFaultSub;

import java.util.Objects;

public class PointPerview1HideAndSubmitListener implements View.OnClickListener {
    public final PointPerviewPlanActivity1 activity;

    public PointPerview1HideAndSubmitListener(PointPerviewPlanActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // currentActivity is static, so this closes whichever instance last set it.
        PointPerviewPlanActivity1.currentActivity.finish();

        activity.mBinding.priceText.setVisibility(View.GONE);
        activity.mBinding.countText.setVisibility(View.GONE);
        activity.mBinding.dateText.setVisibility(View.GONE);

        ApiClient apiClient = ApiClient.getInstance();
        // A missing odds object stops the click with NullPointerException before any request is
        // sent.
        Objects.requireNonNull(activity.planInfo.odds);
        int parseInt = Integer.parseInt(activity.planInfo.odds.id);

        // The arguments are positional, so their order must match submitApplication; hotRank is
        // sent one higher, e.g. 0 becomes 1.
        apiClient.submitApplication(
                parseInt,
                activity.planInfo.hotRank + 1,
                activity.planInfo.homeScore,
                activity.planInfo.isLive,
                activity.planInfo.homeTeam,
                activity.planInfo.awayTeam,
                activity.planInfo.awayScore,
                activity.planInfo.matchId,
                100,
                activity.planInfo.venue,
                activity.planInfo.commentary,
                activity.planInfo.league,
                activity.planInfo.startTime,
                new OnSuccessAndFaultSub(new PointPreviewSubmitCallback(activity), activity)
        );
    }
}
