package app.dialog;

import android.view.View;

public class DismissOnClickListener implements View.OnClickListener {
    public final ContrastDataCallback dialog;

    public DismissOnClickListener(ContrastDataCallback dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (this.dialog.autoDismiss) {
            this.dialog.dismiss();
        }
    }
}
