/*
 * Dialog button handler that dismisses the dialog, calls RBaseActivity.toNextActivity with
 * UpdateUserNameActivity, and then finishes the activity it was given.
 */
package expert.plan.listener;

import android.view.View;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.userInfo.UpdateUserNameActivity;

import androidx.appcompat.app.AlertDialog;

public class PointCreateDialogClickListener implements View.OnClickListener {
    public final android.app.Activity activity;
    public final AlertDialog dialog;

    public PointCreateDialogClickListener(android.app.Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before finish so its window does not outlive the activity that
        // owns it.
        dialog.dismiss();
        int defaultValue = UpdateUserNameActivity.DEFAULT_VALUE;
        RBaseActivity.toNextActivity(
                activity,
                UpdateUserNameActivity.class,
                activity
        );
        activity.finish();
    }
}
