package expert.plan.listener;

import android.view.View;

import cn.belrotec.score.module.expert.model.plan.RopePerviewPlanActivity;

/** The preview's submit button: asks for confirmation before the parlay plan is sent. */
public class RopePerviewToggleListener implements View.OnClickListener {
    public final RopePerviewPlanActivity activity;

    public RopePerviewToggleListener(RopePerviewPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RopePerviewPlanActivity.showSubmitDialog(activity);
    }
}
