/*
 * Click handler that only dismisses the given dialog; the fragment passed to the constructor is
 * not kept.
 */
package app.message.notice;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class DialogDismissListener implements View.OnClickListener{
    public final AlertDialog dialog;

    public DialogDismissListener(MessageNoticeFragment messageNoticeFragment, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
