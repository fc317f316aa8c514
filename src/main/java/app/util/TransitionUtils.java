package app.util;

import android.content.Context;
import android.view.View;

/** Slides one part of a screen out and another in, as a step-by-step form moves on or back. */
public class TransitionUtils {

    public static final long DURATION = 300;

    /**
     * Shows `in` and hides `out`; forward slides them to the left (the next step comes from the
     * right), back slides them to the right.
     */
    public static void slideTransition(Context context, boolean forward, View in, View out) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int direction = forward ? 1 : -1;
        in.setTranslationX(direction * width);
        in.setVisibility(View.VISIBLE);
        in.animate().translationX(0).setDuration(DURATION).start();
        out.animate().translationX(-direction * width).setDuration(DURATION).withEndAction(() -> {
            out.setVisibility(View.GONE);
            out.setTranslationX(0);
        }).start();
    }
}
