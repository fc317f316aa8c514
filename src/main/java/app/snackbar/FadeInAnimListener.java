/*
 * Drives the show animation of a Material bar. When the outer animator starts, the message text
 * fades in, and so does the action button if it is visible. When the animator ends,
 * bar.onViewShown is called. The fades run on each view's own ViewPropertyAnimator, apart from the
 * outer animator.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * 显示动画开始时淡入内容布局中的两个子视图，结束后回调 bar
 */
public class FadeInAnimListener extends AnimatorListenerAdapter
{
    public final BaseTransientBottomBar bar;

    public FadeInAnimListener(BaseTransientBottomBar snackbar)
    {
        bar = snackbar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        bar.onViewShown();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // contentViewCallback must be a SnackbarContentLayout, or this cast throws
        // ClassCastException.
        SnackbarContentLayout layout = (SnackbarContentLayout) bar.contentViewCallback;
        layout.getMessageView().setAlpha(0.0F);
        long duration = 180;
        // Each fade waits 70 ms and then lasts 180 ms, so both views are fully opaque 250 ms after
        // the outer animator starts.
        long delay = 70;
        layout.getMessageView().animate().alpha(1.0F).setDuration(duration).setStartDelay(delay).start();
        if (layout.getActionView().getVisibility() == View.VISIBLE) {
            layout.getActionView().setAlpha(0.0F);
            layout.getActionView().animate().alpha(1.0F).setDuration(duration).setStartDelay(delay).start();
        }
    }
}
