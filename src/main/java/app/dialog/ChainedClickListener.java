/*
 * Wraps a click listener so that each click first runs the wrapped listener and then dismisses the
 * dialog held by the given builder.
 */
package app.dialog;

import android.view.View;

public class ChainedClickListener implements View.OnClickListener {
    public final CommonDialogBuilder builder;
    public final View.OnClickListener listener;

    public ChainedClickListener(CommonDialogBuilder builder, View.OnClickListener onClickListener) {
        this.builder = builder;
        this.listener = onClickListener;
    }

    @Override
    public void onClick(View view) {
        // The wrapped listener runs before the dismiss, so it still sees the dialog open; if it
        // throws, the dismiss below is never reached.
        this.listener.onClick(view);
        this.builder.dialog.dismiss();
    }
}
