package cn.belrotec.score.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Lifecycle plumbing for {@link ForegroundTracker}: the no-op callbacks it extends, the listener
 * it reports foreground and background to, and the app-event codes it dispatches.
 */
public final class AppLifecycle {

    private AppLifecycle() {
    }

    /** Receives the zero-to-one and one-to-zero transitions of started activities. */
    public interface Listener {
        void onForeground();

        void onBackground();
    }

    /**
     * Reports an app event (1 splash started, 2 destroyed in background, 3 background,
     * 4 foreground) through {@link PushQueue}, which holds it until a sign exists.
     */
    public static void dispatchEvent(int event) {
        PushQueue.send(event, "", "");
    }

    /** Activity callbacks that do nothing unless overridden. */
    public abstract static class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        /** Optional owner; kept only for subclasses that need it. */
        public final Object owner;

        public ActivityCallbacks(Object owner) {
            this.owner = owner;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
