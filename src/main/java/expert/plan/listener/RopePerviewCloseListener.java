/*
 * Click handler that closes the rope preview activity; finish is called whether isRelease is true
 * or false.
 */
package expert.plan.listener;

import android.view.View;

import cn.belrotec.score.module.expert.model.plan.RopePerviewPlanActivity;

public class RopePerviewCloseListener implements View.OnClickListener {
    public final RopePerviewPlanActivity activity;

    public RopePerviewCloseListener(RopePerviewPlanActivity activity) {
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
