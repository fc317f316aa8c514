package expert.plan.listener;

import android.view.View;

import cn.belrotec.score.module.expert.model.plan.PointCreatePlanActivity;

/**
 * Cancel of the leave prompt: the dialog closes itself and the page stays.
 */
public class PointCreateDismissListener implements View.OnClickListener {
    public final PointCreatePlanActivity activity;

    public PointCreateDismissListener(PointCreatePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
