/*
 * Click handler that closes the preview activity; finish is called whether isReleased is true or
 * false.
 */
package expert.plan.listener;

import android.view.View;

import cn.belrotec.score.module.expert.model.plan.PointPerviewPlanActivity1;

public class PointPerview1FinishListener implements View.OnClickListener {
    public final PointPerviewPlanActivity1 activity;

    public PointPerview1FinishListener(PointPerviewPlanActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isReleased) {
            activity.finish();
        } else {
            activity.finish();
        }
    }
}
