/*
 * Click handler that calls MatchDetailActivity.startMatch for the plan-creation activity's
 * matchId, with the fixed string "2" as the last argument.
 */
package expert.plan.listener;

import android.view.View;

import cn.belrotec.score.module.expert.model.plan.PointCreatePlanActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;

public class PointCreateMatchDetailListener implements View.OnClickListener {
    public final PointCreatePlanActivity activity;

    public PointCreateMatchDetailListener(PointCreatePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // matchId is read at click time, so any later change to it is used.
        MatchDetailActivity.startMatch(activity, activity, activity.matchId, "2");
    }
}
