/*
 * Wraps a view in a weak reference and passes duration, interpolator and start calls to that
 * view's animate() animator, returning itself so the calls chain.
 */
package app.anim;

import android.animation.TimeInterpolator;
import android.view.View;

import java.lang.ref.WeakReference;

/** A view animation being set up: its duration and interpolator apply to the view's animate() run. */
public class ViewAnimationBuilder {
    /**
     * The weak reference lets the view be collected. Once it is gone, every call becomes a no-op.
     */
    public final WeakReference<View> viewRef;

    public ViewAnimationBuilder(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public ViewAnimationBuilder setDuration(long duration) {
        View view = viewRef.get();
        if (view != null) view.animate().setDuration(duration);
        return this;
    }

    public ViewAnimationBuilder setInterpolator(TimeInterpolator interpolator) {
        View view = viewRef.get();
        if (view != null) view.animate().setInterpolator(interpolator);
        return this;
    }

    public void start() {
        View view = viewRef.get();
        if (view != null) view.animate().start();
    }
}
