package app.dialog;

import android.view.View;

/** The default OK button of a CommonDialogBuilder dialog: it closes the dialog. */
public class PositiveButtonListener implements View.OnClickListener {
    public final CommonDialogBuilder builder;

    public PositiveButtonListener(CommonDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
        builder.dialog.dismiss();
    }
}
