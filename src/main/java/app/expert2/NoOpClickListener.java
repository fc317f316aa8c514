/*
 * Click listener that does nothing when clicked; the constructor keeps nothing from the activity
 * it receives.
 */
package app.expert2;

import android.view.View;

import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;

public class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener(ExpertPlanDetailActivity expertPlanDetailActivity) {
    }

    @Override
    public void onClick(View view) {
    }
}
