/*
 * Closes the update dialog on click, but only when that dialog's autoDismiss flag is set;
 * otherwise the click changes nothing here.
 */
package app.dialog;

import dialog.UpdateDialog;

import android.view.View;

public class DismissOnClickListener implements View.OnClickListener {
    public final UpdateDialog dialog;

    public DismissOnClickListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (this.dialog.autoDismiss) {
            this.dialog.dismiss();
        }
    }
}
