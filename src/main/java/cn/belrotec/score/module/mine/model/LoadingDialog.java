/*
 * Wraps a single lazily built Android dialog that shows a spinner over the given activity.
 */
package cn.belrotec.score.module.mine.model;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/** A plain loading dialog; show takes the raw animation resource the screen asks for. */
public class LoadingDialog {

    public final Activity activity;
    public Dialog dialog;
    public int animationRes;

    public LoadingDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(int animationRes) {
        this.animationRes = animationRes;
        // The dialog is built on the first show and reused, so later calls only show it again.
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialog.setContentView(new ProgressBar(activity));
        }
        // Showing a dialog on a finishing activity can fail, so the dialog is skipped then.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        // Calling dismiss before any show, or twice, does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
