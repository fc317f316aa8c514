package callbacks;

import android.view.View;

import cn.belrotec.score.module.main.model.datail.comment.report.CommentReportDetailActivity;

/**
 * Clicks of the comment-report form: type 1 is the back button (closes the form), type 0 the
 * "yes" of the photo-permission prompt (opens the image picker).
 */
public class ReportClickListener implements View.OnClickListener {
    public final CommentReportDetailActivity activity;
    public final int type;

    public ReportClickListener(CommentReportDetailActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        if (type == 1) {
            activity.finish();
        } else {
            activity.openImagePicker(activity);
        }
    }
}
