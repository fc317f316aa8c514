package expert.plan.listener;

import android.view.View;

import cn.belrotec.score.module.expert.model.plan.PointPerviewPlanActivity1;

/**
 * Cancel of the submit dialog on the single-plan preview: the dialog closes itself and nothing is
 * sent.
 */
public class PointPerview1CancelListener implements View.OnClickListener {
    public final PointPerviewPlanActivity1 activity;

    public PointPerview1CancelListener(PointPerviewPlanActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
