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

    /**
     * The reason is fixed at construction and reported only after the hide animation finishes.
     */
    public void onAnimationEnd(Animator animator)
    {
        bar.Oo0OO0oO(reason);
    }

    /**
     * Alpha is forced to 1 first, so each fade starts from full even if an earlier fade stopped
     * partway. It then drops to 0 over 180 ms with no delay.
     */
    @Override
    public void onAnimationStart(Animator animator) {
        SnackbarContentLayout layout = (SnackbarContentLayout) bar.Oo0OO0oO;
        layout.Oo0OO0oO.setAlpha(1.0F);
        long duration = 180;
        long delay = 0;
        layout.Oo0OO0oO.animate().alpha(0.0F).setDuration(duration).setStartDelay(delay).start();
        if (layout.O0OoOoooo.getVisibility() == View.VISIBLE) {
            layout.O0OoOoooo.setAlpha(1.0F);
            layout.O0OoOoooo.animate().alpha(0.0F).setDuration(duration).setStartDelay(delay).start();
        }
    }
}
