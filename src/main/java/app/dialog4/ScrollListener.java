/*
 * Keeps the owner's scroll flags in step with the list and slides its button away while scrolling
 * and back when scrolling stops. onScrolled sets isLoading and tabSwitchEnabled on the first
 * movement. onScrollStateChanged clears them when the list comes to rest.
 */
package app.dialog4;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollListener extends RecyclerView.OnScrollListener {

    public final ExpertRankFragment owner;
    public ScrollListener(ExpertRankFragment owner) {this.owner = owner;}

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        Log.d(owner.TAG, "onScrollStateChanged: " + newState);
        boolean isIdleState = newState == RecyclerView.SCROLL_STATE_IDLE;
        // hasLoaded is true only while the list is idle, and false during dragging or settling.
        owner.hasLoaded = isIdleState;

        // 到底时的处理
        if (isIdleState && !recyclerView.canScrollVertically(1)) {
            owner.tabSwitchEnabled = false;
            owner.hasLoaded = true;
            owner.isLoading = false;
            owner.slideCallback.slideButton(true);
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE && owner.tabSwitchEnabled) {
            owner.tabSwitchEnabled = false;
            owner.isLoading = false;
            owner.slideCallback.slideButton(true);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        Log.d(owner.TAG, "onScrolled: " + dy);

        // isLoading guards the block, so slideButton(false) fires on the first nonzero dy, not on
        // every scroll frame.
        if (dy != 0) {
            if (!owner.isLoading) {
                owner.tabSwitchEnabled = true;
                owner.isLoading = true;
                owner.slideCallback.slideButton(false);
            }
        }
    }
}
