/*
 * Runs one tick of a fling on a WheelView each time it is scheduled. The first tick clamps the
 * start velocity to ±2000, and each later tick moves the scroll offset by a hundredth of the
 * velocity and then decays the speed by 20. Once the speed is 20 or less, it calls cancelFuture
 * and sends 2000; every other tick sends 1000.
 */
package wheel;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class FlingTask extends TimerTask {
    public final WheelView wheelView;
    public final float initialVelocity;
    public float velocity;

    public FlingTask(WheelView wheelView, float velocityY) {
        this.wheelView = wheelView;
        this.initialVelocity = velocityY;
        // This sentinel marks that run has not yet loaded the start velocity.
        this.velocity = 2.1474836E9F;
    }

    @Override
    public final void run() {
        if (this.velocity == 2.1474836E9F) {
            if (Math.abs(this.initialVelocity) > 2000.0F) {
                // Example: -3500 becomes -2000, while 1500 is kept as is.
                this.velocity = this.initialVelocity > (float)0 ? 2000.0F : -2000.0F;
            } else {
                this.velocity = this.initialVelocity;
            }
        }

        if (Math.abs(this.velocity) >= 0.0F && Math.abs(this.velocity) <= 20.0F) {
            this.wheelView.cancelFuture();
            this.wheelView.getHandler().sendEmptyMessage(2000);
        } else {
            // Example: a velocity of 2000 gives a step of 20, which is subtracted from the offset.
            // Decaying by 20 each tick, a start of 2000 moves on 99 ticks before the stop check
            // meets 20.
            int scrollStep = (int)(this.velocity / (float)100);
            this.wheelView.setTotalScrollY(this.wheelView.getTotalScrollY() - (float)scrollStep);
            if (!this.wheelView.isLoop) {
                float itemHeight = this.wheelView.getItemHeight();
                //得到有效的差距
                float top = -this.wheelView.getInitPosition() * itemHeight;
                float bottom = ((float)this.wheelView.getItemsCount() - 1 - this.wheelView.getInitPosition()) * itemHeight;
                double scrollY = this.wheelView.getTotalScrollY();
                double quarterItemHeight = itemHeight * 0.25D;
                // Within a quarter item of an edge, that bound is reset to the offset this tick
                // started from.
                if (scrollY - quarterItemHeight < top) {
                    top = this.wheelView.getTotalScrollY() + (float)scrollStep;
                } else if (this.wheelView.getTotalScrollY() + quarterItemHeight > bottom) {
                    bottom = this.wheelView.getTotalScrollY() + (float)scrollStep;
                }

                if (this.wheelView.getTotalScrollY() <= top) {
                    // Hitting a bound clamps the offset and sets a speed of 40 pointing away from
                    // that bound. The decay below then leaves 20, so the next tick ends the fling.
                    this.velocity = 40.0F;
                    this.wheelView.setTotalScrollY((int)top);
                } else if (this.wheelView.getTotalScrollY() >= bottom) {
                    this.wheelView.setTotalScrollY((int)bottom);
                    this.velocity = -40.0F;
                }
            }

            float currentVelocity = this.velocity;
            if (currentVelocity < (float)0) {
                this.velocity = currentVelocity + 20.0F;
            } else {
                this.velocity = currentVelocity - 20.0F;
            }

            this.wheelView.getHandler().sendEmptyMessage(1000);
        }
    }
}
