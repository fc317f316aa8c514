package dialog;

import android.view.View;

import app.dialog.CommonDialogBuilder;

/**
 * Runs the chosen pay option of a CommonDialogBuilder dialog, then closes the dialog.
 */
public class SecondOptionClickListener implements View.OnClickListener {
    private final CommonDialogBuilder builder;
    private final View.OnClickListener listener;

    public SecondOptionClickListener(CommonDialogBuilder builder, View.OnClickListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
        builder.dialog.dismiss();
    }
}
