/*
 * Makes every scroll use the duration field and replaces whatever duration a caller passes.
 */
package app.view2;

import android.content.Context;
import android.widget.Scroller;

/** Scroller that uses a fixed custom duration for every scroll. */

public class DurationScroller extends Scroller {
    public int duration = 1000;

    public DurationScroller(Context context, int duration) {
        super(context);
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is ignored, so startScroll(0, 0, 100, 0, 250) still runs for
        // this.duration.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
