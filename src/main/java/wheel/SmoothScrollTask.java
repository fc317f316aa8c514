/*
 * Eases a WheelView through a fixed offset, moving a tenth of the remaining distance on each
 * scheduled tick. It calls cancelFuture and sends 3000 once at most 1 unit remains, or once a
 * non-looping wheel would reach its first or last item; every other tick sends 1000 and shrinks
 * the remainder by the step.
 */
package wheel;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class SmoothScrollTask extends TimerTask {
    public final WheelView wheelView;
    public int initialVelocity;
    public int remaining;
    public int step;

    public SmoothScrollTask(WheelView wheelView, int offset) {
        this.wheelView = wheelView;
        this.initialVelocity =offset;
        // Sentinel meaning run has not yet loaded the offset kept in initialVelocity.
        this.remaining =Integer.MAX_VALUE;
        this.step=0;
    }

    @Override
    public final void run() {
        if (remaining == Integer.MAX_VALUE) {
            remaining =initialVelocity;
        }

        step = (int) ((float) this.remaining * 0.1F);
        // Truncation gives 0 once the remainder is under 10, so a step of ±1 keeps the scroll
        // moving. Example: 95 steps 9, leaving 86, while -5 steps -1.
        if (step ==0) {
            if (remaining  < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }

        if (Math.abs(this.remaining) <= 1) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(3000);
        } else {
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() + this.step);
            if (!wheelView.isLoop) {
                float itemHeight = wheelView.getItemHeight();
                float top = -wheelView.getInitPosition() * itemHeight;
                float bottom = ((float)wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
                // The step is undone before stopping, which leaves the offset where this tick
                // started.
                if (wheelView.getTotalScrollY() <= top || wheelView.getTotalScrollY() >= bottom) {
                    wheelView.setTotalScrollY(wheelView.getTotalScrollY() - this.step);
                    wheelView.cancelFuture();
                    wheelView.getHandler().sendEmptyMessage(3000);
                    return;
                }
            }

            wheelView.getHandler().sendEmptyMessage(1000);
            this.remaining =  this.remaining - this.step;
        }
    }
}
