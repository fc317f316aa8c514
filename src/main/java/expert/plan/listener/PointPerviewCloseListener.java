/*
 * Click handler that closes the preview activity; finish is called whether isRelease is true or
 * false.
 */
package expert.plan.listener;

import android.view.View;

import cn.belrotec.score.module.expert.model.plan.PointPerviewPlanActivity;

public class PointPerviewCloseListener implements View.OnClickListener {
    public final PointPerviewPlanActivity activity;

    public PointPerviewCloseListener(PointPerviewPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isRelease) {
            activity.finish();
        } else {
            activity.finish();
        }
    }
}
