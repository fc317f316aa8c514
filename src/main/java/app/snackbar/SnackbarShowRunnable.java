package app.snackbar;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.OoOO000oOO0O0_2;

/**
 * 以手动关闭事件回调 bar
 */
public class SnackbarShowRunnable implements Runnable {

    public final OoOO000oOO0O0_2 callback;

    public SnackbarShowRunnable(OoOO000oOO0O0_2 callback) {
        this.callback = callback;
    }

    /**
     * Running this reports a manual dismissal through callback.O0ooOOOoOO, whatever the class name
     * suggests.
     */
    @Override
    public void run() {
        callback.O0ooOOOoOO.Oo0OO0oO(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_MANUAL);
    }
}
