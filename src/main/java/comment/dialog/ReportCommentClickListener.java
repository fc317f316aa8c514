/*
 * Click handler for the sheet's report action: it passes the comment id to the listener and then
 * closes the sheet.
 */
package comment.dialog;

import android.view.View;

public class ReportCommentClickListener implements View.OnClickListener {

    public final CommentActionDialog sheet;

    public ReportCommentClickListener(CommentActionDialog sheet) {
        this.sheet = sheet;
    }


    @Override
    public void onClick(View v) {
        CommentActionDialog.CommentActionListener listener = sheet.listener;
        // With no listener set, the click does nothing and the sheet stays open.
        if (listener != null) {
            listener.onReportComment(sheet.comment.getCommentId());
            sheet.dismiss();
        }
    }
}
