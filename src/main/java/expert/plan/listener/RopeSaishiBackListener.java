/*
 * Click handler for the back control that calls the activity's onBackPressed, so it takes the same
 * path as the activity's own back handling.
 */
package expert.plan.listener;

import android.view.View;

import cn.belrotec.score.module.expert.model.plan.RopeSaishiChooseActivity;

public class RopeSaishiBackListener implements View.OnClickListener {
    public final RopeSaishiChooseActivity activity;

    public RopeSaishiBackListener(RopeSaishiChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) { activity.onBackPressed(); }
}
