package expert.plan.listener;

import android.view.View;

import app.api.ApiClient;
import app.net.OnSuccessAndFaultSub;
import cn.belrotec.score.module.expert.model.plan.RopePerviewPlanActivity;
import cn.belrotec.score.module.expert.model.plan.RopePerviewSubmitCallback;

/**
 * Positive button of the submit dialog: publishes the previewed parlay plan (Rope/doPublish) with
 * its plan type (price, 6 or 7), title, description and the picks built by buildPlayChoseString.
 */
public class RopePerviewSubmitListener implements View.OnClickListener {
    public final RopePerviewPlanActivity activity;

    public RopePerviewSubmitListener(RopePerviewPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ApiClient.getInstance().uploadMedia(activity.planInfo.price, activity.expertPoint, activity.planInfo.title,
                activity.planInfo.description, 0, activity.planInfo.count, "", 0, 0,
                activity.buildPlayChoseString(), activity.planInfo.planId,
                new OnSuccessAndFaultSub(new RopePerviewSubmitCallback(activity), activity));
    }
}
