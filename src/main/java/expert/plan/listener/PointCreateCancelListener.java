/*
 * Click handler that closes the AlertDialog it was given and leaves the page open.
 */
package expert.plan.listener;

import android.view.View;


import androidx.appcompat.app.AlertDialog;

public class PointCreateCancelListener implements View.OnClickListener {
    public final android.app.Activity activity;
    /**
     * The dialog to close, so it has to exist before this listener is built.
     */
    public final AlertDialog dialog;

    public PointCreateCancelListener(android.app.Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
