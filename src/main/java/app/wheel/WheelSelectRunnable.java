/*
 * Reads the current item only when run executes, so a posted instance reports the position at that
 * moment.
 */
package app.wheel;

import com.contrarywind.view.WheelView;

/**
 * 把wheelview当前选中的item回调给选中监听
 */
public class WheelSelectRunnable implements Runnable {

    public final WheelView wheelView;

    public WheelSelectRunnable(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public void run() {
        wheelView.onItemSelectedListener.onItemSelected(wheelView.getCurrentItem());
    }
}
