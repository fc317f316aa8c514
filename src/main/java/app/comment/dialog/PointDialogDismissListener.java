package app.comment.dialog;

import android.view.View;

import androidx.appcompat.app.OOOo000O00oo0_2;

import cn.belrotec.score.module.mine.model.UserPointActivity;

/**
 * Closes the given dialog on click; the activity argument is not kept.
 */
public class PointDialogDismissListener implements View.OnClickListener {

    public final OOOo000O00oo0_2 dialog;

    public PointDialogDismissListener(UserPointActivity activity, OOOo000O00oo0_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
