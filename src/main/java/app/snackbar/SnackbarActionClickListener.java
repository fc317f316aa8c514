/*
 * Wraps the action-button click of a Snackbar: the caller's listener runs first, then the snackbar
 * is dismissed with DISMISS_EVENT_ACTION.
 */
package app.snackbar;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

/**
 * Snackbar 操作按钮点击监听
 * 先执行传入的点击回调，再以操作事件关闭 Snackbar
 */
public class SnackbarActionClickListener implements View.OnClickListener {

    public final View.OnClickListener listener;
    public final Snackbar snackbar;


    public SnackbarActionClickListener(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(final View v) {
        // If this callback throws, dispatchDismiss is never reached and the snackbar stays shown.
        listener.onClick(v);
        snackbar.dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION);
    }
}
