/*
 * Opens the plan-creation screen for the current match when clicked. If the match is within half
 * an hour of its start, it shows a one-button alert saying that publishing has stopped instead.
 */
package app.comment.ui2;

import android.view.View;

import app.dialog.CommonAlertBuilder;
import cn.belrotec.score.module.expert.model.plan.PointCreatePlanActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;

public class CreatePlanClickListener implements View.OnClickListener {
    public final MatchDetailActivity activity;

    public CreatePlanClickListener(MatchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Until the match details are loaded there is no match time or id to use, so the click
        // does nothing.
        if (this.activity.matchDetail == null) {
            return;
        }
        if (this.activity.isWithinHalfHour(this.activity.matchDetail.getMatch_time())) {
            String match = String.format("赛前30分钟，停止发布方案");
            CommonAlertBuilder builder = new CommonAlertBuilder(this.activity);
            builder.create();
            builder.setTitle("系统提示");
            builder.setMessage(match);
            builder.setPositiveButton("确定", view -> {
            });
            builder.show();
            return;
        }
        // The activity is passed twice, once as each of the start method's first two arguments.
        PointCreatePlanActivity.start(this.activity, this.activity, this.activity.matchDetail.getId());
    }
}
