package expert.plan.listener;

import android.view.View;

import cn.belrotec.score.module.expert.model.plan.RopePerviewPlanActivity;

/** Negative button of the submit dialog: the dialog closes itself and the preview stays. */
public class RopePerviewCancelListener implements View.OnClickListener {
    public final RopePerviewPlanActivity activity;

    public RopePerviewCancelListener(RopePerviewPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
