package app.snackbar;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * 以手动关闭事件回调 bar
 */
public class SnackbarShowRunnable implements Runnable {

    public final BaseTransientBottomBar callback;

    public SnackbarShowRunnable(BaseTransientBottomBar callback) {
        this.callback = callback;
    }

    /**
     * Running this reports a manual dismissal through the bar's onViewHidden, whatever the class name
     * suggests.
     */
    @Override
    public void run() {
        callback.onViewHidden(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_MANUAL);
    }
}
