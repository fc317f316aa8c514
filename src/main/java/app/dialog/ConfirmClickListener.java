/*
 * Click listener that only dismisses the dialog held by the given alert builder, with no other
 * action on click.
 */
package app.dialog;

import android.view.View;

public class ConfirmClickListener implements android.view.View.OnClickListener {
    public final CommonAlertBuilder builder;

    public ConfirmClickListener(CommonAlertBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
        this.builder.dialog.dismiss();
    }
}
