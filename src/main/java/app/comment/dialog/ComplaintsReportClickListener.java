/*
 * Closes the complaint and report screen it was built with: each click finishes that activity,
 * whatever the activity's displayMode holds.
 */
package app.comment.dialog;

import android.view.View;

import cn.belrotec.score.module.mine.model.ComplaintsReportActivity;

public class ComplaintsReportClickListener implements View.OnClickListener {
    public final ComplaintsReportActivity activity;

    public ComplaintsReportClickListener(ComplaintsReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.displayMode == 0) {
            activity.finish();
        } else {
            activity.finish();
        }
    }
}
