/*
 * A click listener whose constructor takes a loading view without storing it and whose click
 * handler does nothing.
 */
package app.dialog3;

import android.view.View;

import com.ninetripods.sydialoglib.widget.DialogLoadingView;

public class LoadingDialogClickListener implements View.OnClickListener {
    public LoadingDialogClickListener(DialogLoadingView loadingView) {
    }

    @Override
    public void onClick(View v) {
    }
}
