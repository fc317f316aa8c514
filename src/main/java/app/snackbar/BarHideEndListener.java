/*
 * Forwards the end of a hide animation to the bar: when the animator finishes, bar.onViewHidden is
 * called with the reason code captured at construction.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * 隐藏动画结束后，把 reason 回调给 bar
 */
public class BarHideEndListener extends AnimatorListenerAdapter
{
    public final BaseTransientBottomBar bar;
    public final int reason;

    public BarHideEndListener(BaseTransientBottomBar snackbar, int i)
    {
        bar = snackbar;
        reason = i;
    }

    public void onAnimationEnd(Animator animator)
    {
        bar.onViewHidden(reason);
    }
}
