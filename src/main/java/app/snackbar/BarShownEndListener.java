/*
 * Reports a finished show animation to the bar through bar.onViewShown; Android also calls
 * onAnimationEnd after a cancel, so a cancelled show still reports shown.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * 显示动画结束后回调 bar
 */
public class BarShownEndListener extends AnimatorListenerAdapter
{

    public final BaseTransientBottomBar bar;

    public BarShownEndListener(BaseTransientBottomBar snackbar)
    {
        bar = snackbar;
    }

    public void onAnimationEnd(Animator animator)
    {
        bar.onViewShown();
    }
}
