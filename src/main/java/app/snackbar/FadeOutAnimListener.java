/*
 * Drives the hide animation of a Material bar. When the outer animator starts, the message text
 * fades out, and so does the action button if it is visible. When the animator ends,
 * bar.onViewHidden gets the stored reason. The fades run on each view's own ViewPropertyAnimator.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * 隐藏动画开始时淡出内容布局中的两个子视图，结束后把 reason 回调给 bar
 */
public class FadeOutAnimListener extends AnimatorListenerAdapter
{

    public final BaseTransientBottomBar bar;
    public final int reason;

    public FadeOutAnimListener(BaseTransientBottomBar snackbar, int i)
    {
        bar = snackbar;
        reason = i;
    }

    public void onAnimationEnd(Animator animator)
    {
        bar.onViewHidden(reason);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        SnackbarContentLayout layout = (SnackbarContentLayout) bar.contentViewCallback;
        // Alpha is reset to 1 before fading, so a view that is already part faded starts again
        // from fully opaque.
        layout.getMessageView().setAlpha(1.0F);
        long duration = 180;
        // With no delay, both views reach zero alpha 180 ms after the outer animator starts.
        long delay = 0;
        layout.getMessageView().animate().alpha(0.0F).setDuration(duration).setStartDelay(delay).start();
        // An action view that is not visible keeps its alpha and gets no animation.
        if (layout.getActionView().getVisibility() == View.VISIBLE) {
            layout.getActionView().setAlpha(1.0F);
            layout.getActionView().animate().alpha(0.0F).setDuration(duration).setStartDelay(delay).start();
        }
    }
}
