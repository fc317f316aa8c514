/*
 * Shows a system alert with the publishing deadline once that deadline has passed, and does
 * nothing while it is still open. On click it reads the deadline from the host activity's live
 * detail, lets the activity decide whether it has passed, and formats it into the alert message.
 */
package lanmelix;

import android.view.View;

import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;

import app.dialog.CommonAlertBuilder;
import app.util.DateUtils;

import java.text.ParseException;

public class DeadlineClickListener implements View.OnClickListener {

    public final MatchBasketBallDetailActivity activity;

    public DeadlineClickListener(MatchBasketBallDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Without a loaded live detail there is no deadline to check, so the click is ignored.
        if (activity.liveDetail == null) return;
        if (activity.isDeadlinePassed(activity.liveDetail.getDeadline())) {
            String tipInfo;
            try {
                // If the deadline cannot be parsed as a timestamp, the message falls back to the
                // plain stop-publishing text without a time.
                tipInfo = String.format("截止时间%s,停止发布方案",
                        DateUtils.formatTimestamp(
                                activity.liveDetail.getDeadline(), "yyyy-MM-dd HH:mm"));
            } catch (ParseException e) {
                e.printStackTrace();
                tipInfo = "停止发布方案";
            }
            CommonAlertBuilder dialog = new CommonAlertBuilder(activity);
            dialog.create();
            dialog.setTitle("系统提示");
            dialog.setMessage(tipInfo);
            dialog.setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            dialog.show();
        }
    }

}
