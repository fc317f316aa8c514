/*
 * Turns message codes like those FlingTask and SmoothScrollTask send into WheelView calls; any
 * code other than 1000, 2000 or 3000 is ignored.
 */
package wheel;

import app.wheel.WheelSelectRunnable;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public final class WheelMessageHandler extends Handler {
    public final WheelView wheelView;

    /**
     * The no-argument Handler constructor binds to the Looper of the thread creating this object,
     * so messages are handled on that thread.
     */
    public WheelMessageHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        int what = msg.what;
        // 1000 redraws, 2000 calls smoothScroll(FLING) when a fling ends, and 3000 posts
        // WheelSelectRunnable after 200 ms, only when onItemSelectedListener is non-null.
        if (what != 1000) {
            if (what != 2000) {
                if (what == 3000 && this.wheelView.onItemSelectedListener != null) {
                    this.wheelView.postDelayed(new WheelSelectRunnable(this.wheelView), 200L);
                }
            } else {
                this.wheelView.smoothScroll(WheelView.ACTION.FLING);
            }
        } else {
            this.wheelView.invalidate();
        }
    }
}
