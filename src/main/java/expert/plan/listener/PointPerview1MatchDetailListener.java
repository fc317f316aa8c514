package expert.plan.listener;

import android.view.View;

import app.data.model.EmptyPayload;
import cn.belrotec.score.module.expert.model.plan.PointPerviewPlanActivity1;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;

/**
 * Opens the match details from the preview's match header, as the create page's header does.
 */
public class PointPerview1MatchDetailListener implements View.OnClickListener {
    public final PointPerviewPlanActivity1 activity;
    public final EmptyPayload match;

    public PointPerview1MatchDetailListener(PointPerviewPlanActivity1 activity, EmptyPayload match) {
        this.activity = activity;
        this.match = match;
    }

    @Override
    public void onClick(View v) {
        MatchDetailActivity.startMatch(activity, activity, match.id, "2");
    }
}
