/*
 * Click handler for the sheet's remove action: it sends the comment id and list position to the
 * listener.
 */
package comment.dialog;

import android.view.View;

public class RemoveCommentClickListener implements View.OnClickListener {

    public final CommentActionDialog sheet;

    public RemoveCommentClickListener(CommentActionDialog sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        CommentActionDialog.CommentActionListener listener = sheet.listener;
        if (listener != null) {
            listener.onDeleteComment(sheet.comment.getCommentId(), sheet.position);
            // The sheet closes only after the listener has been told.
            sheet.dismiss();
        }
    }
}
