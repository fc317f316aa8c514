/*
 * A click listener that takes the activity but ignores it, so clicks on the attached view do
 * nothing.
 */
package app.expert2;

import android.view.View;

import cn.belrotec.score.module.expert.ExpertPlanDetailActivity1;

public class PlanDetailEmptyClickListener implements View.OnClickListener {
    public PlanDetailEmptyClickListener(ExpertPlanDetailActivity1 activity) {
    }

    @Override
    public void onClick(View v) {
    }
}
