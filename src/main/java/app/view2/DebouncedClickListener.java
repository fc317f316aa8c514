/*
 * Forwards a click to onDebouncedClick only when more than the interval has passed since the last
 * forwarded click.
 */
package app.view2;

import android.view.View;

/** Click listener that throttles rapid repeated clicks (1-second window). */

public abstract class DebouncedClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL_MS = 1000;
    public long lastClickTime = 0;

    public abstract void onDebouncedClick(View v);

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // The test is strictly greater, so a click exactly 1000 ms later is dropped.
        if (now - lastClickTime > MIN_CLICK_INTERVAL_MS) {
            lastClickTime = now;
            onDebouncedClick(v);
        }
    }
}
