/*
 * Keeps one flag between the two scroll callbacks, so the owner's slideCallback gets a single hide
 * call when movement starts and a single show call once scrolling settles.
 */
package expert.market;

import androidx.recyclerview.widget.RecyclerView;

/** Asks the host to slide its floating button out while the plan list scrolls and back in when it stops. */
public class MarketScrollListener extends RecyclerView.OnScrollListener {
    public final ExpertMarketFragment owner;
    /**
     * True from the first vertical scroll frame until the next idle state, so repeated onScrolled
     * frames don't hide the button again.
     */
    public boolean slidOut;

    public MarketScrollListener(ExpertMarketFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE && slidOut) {
            slidOut = false;
            if (owner.slideCallback != null) {
                owner.slideCallback.slideButton(true);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A zero dy, as in a purely horizontal scroll, leaves the button where it is.
        if (dy != 0 && !slidOut) {
            slidOut = true;
            if (owner.slideCallback != null) {
                owner.slideCallback.slideButton(false);
            }
        }
    }
}
