/*
 * Click handler that closes the alert dialog it was given. The activity argument is not stored, so
 * a click affects only that dialog.
 */
package app.comment.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import cn.belrotec.score.module.mine.model.UserPointActivity;

public class PointDialogDismissListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public PointDialogDismissListener(UserPointActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
