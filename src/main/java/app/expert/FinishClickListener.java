/*
 * Click handler that closes the given HotExpertPlanActivity by calling its finish method whenever
 * the view it is attached to is clicked.
 */
package app.expert;

import android.view.View;

import cn.belrotec.score.module.extend.HotExpertPlanActivity;

public class FinishClickListener implements View.OnClickListener {

    public final HotExpertPlanActivity activity;

    public FinishClickListener(HotExpertPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
