/*
 * Click handler for the sheet's shield action: it passes the comment author's user id to the
 * listener and then closes the sheet.
 */
package comment.dialog;

import android.view.View;

public class ShieldUserClickListener implements View.OnClickListener {

    public final CommentActionDialog sheet;

    public ShieldUserClickListener(CommentActionDialog sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        CommentActionDialog.CommentActionListener listener = sheet.listener;
        if (listener != null) {
            // This sends the user id, not the comment id.
            listener.onShieldUser(sheet.comment.getUserId());
            sheet.dismiss();
        }
    }
}
