/*
 * Keeps a running count of started activities so the first start and the last stop are reported to
 * an optional listener and as event codes through AppLifecycle.dispatchEvent. Starting a
 * SplashActivity, or destroying an activity while nothing is started, dispatches its own code.
 */
package cn.belrotec.score.app;

import android.app.Activity;

import cn.belrotec.score.module.SplashActivity;

/**
 * Counts started activities to report when the app moves to the foreground or background.
 */
public class ForegroundTracker extends AppLifecycle.ActivityCallbacks {
    public final AppLifecycle.Listener listener;
    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped. The 0 to 1 step is
     * the foreground edge and the 1 to 0 step is the background edge.
     */
    public int startedCount = 0;

    public ForegroundTracker(AppLifecycle.Listener listener) {
        super(null);
        this.listener = listener;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (startedCount == 0) {
            AppLifecycle.dispatchEvent(2);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (activity instanceof SplashActivity) {
            AppLifecycle.dispatchEvent(1);
        }
        if (++startedCount == 1) {
            if (listener != null) {
                listener.onForeground();
            }
            AppLifecycle.dispatchEvent(4);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedCount == 0) {
            if (listener != null) {
                listener.onBackground();
            }
            AppLifecycle.dispatchEvent(3);
        }
    }
}
