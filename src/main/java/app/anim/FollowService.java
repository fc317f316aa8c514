package app.anim;

import android.animation.TimeInterpolator;
import android.view.View;

import java.lang.ref.WeakReference;

/** A view animation being set up: its duration and interpolator apply to the view's animate() run. */
public class FollowService {
    public final WeakReference<View> viewRef;

    public FollowService(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public FollowService setDuration(long duration) {
        View view = viewRef.get();
        if (view != null) view.animate().setDuration(duration);
        return this;
    }

    public FollowService setInterpolator(TimeInterpolator interpolator) {
        View view = viewRef.get();
        if (view != null) view.animate().setInterpolator(interpolator);
        return this;
    }

    public void start() {
        View view = viewRef.get();
        if (view != null) view.animate().start();
    }
}
