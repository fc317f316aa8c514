/*
 * Click listener that dismisses the AlertDialog it was built with. The index given to the
 * constructor selects a switch branch (0, 1 or any other value), but every branch ends in the same
 * dismiss call. For example, index 5 and index 0 both just close the dialog.
 */
package app.comment.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.message.notice.MessageCommentFragment;
import app.message.notice.NoticeCommentFragment;

import cn.belrotec.score.module.mine.model.UserShieldSettingActivity;

public final class ShieldSettingDialogListener implements View.OnClickListener {

    public final AlertDialog dialog;

    /**
     * Fixed for each instance; negative values also fall to the default branch.
     */
    public final int index;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                AlertDialog normalDialog = this.dialog;
                int firstPage = UserShieldSettingActivity.FIRST_PAGE;
                normalDialog.dismiss();
                break;
            }
            case 1: {
                AlertDialog normalDialog = this.dialog;
                int firstPage = MessageCommentFragment.FIRST_PAGE;
                normalDialog.dismiss();
                break;
            }
            default: {
                AlertDialog normalDialog = this.dialog;
                int defaultValue = NoticeCommentFragment.DEFAULT_VALUE;
                normalDialog.dismiss();
                break;
            }
        }
    }

    /**
     * The dialog is not checked here, so a null dialog makes onClick throw NullPointerException.
     */
    public ShieldSettingDialogListener(AlertDialog alertDialog, int i) {
        this.index = i;
        this.dialog = alertDialog;
    }
}
