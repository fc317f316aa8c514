/*
 * Drives the slide button of ExpertRankFragment from list scrolling: the first non-zero vertical
 * scroll hides it and sets isFirstLoad and isInitialized, and when scrolling settles the button is
 * shown again and the flags are cleared, so the next scroll can hide it.
 */
package expert.rank;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

/** Shows or hides the slide button of ExpertRankFragment as the list scrolls. */
public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    public final ExpertRankFragment owner;

    public LoadMoreScrollListener(ExpertRankFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int stateCode) {
        super.onScrollStateChanged(recyclerView, stateCode);
        Log.d(owner.TAG, "onScrollStateChanged: " + stateCode);
        // State 0 is RecyclerView's idle state, so isLoaded is true only once scrolling has
        // stopped.
        owner.isLoaded = stateCode == 0;

        // Taken together, the branches show the button on idle when isFirstLoad is set, or on idle
        // at the bottom, where canScrollVertically(1) is false.
        if (!owner.isLoaded || recyclerView.canScrollVertically(1)) {
            if (stateCode == 0 && owner.isFirstLoad) {
                owner.isFirstLoad = false;
                owner.isInitialized = false;
                owner.receiver.slideButton(true);
            }
        } else {
            owner.isFirstLoad = false;
            owner.isLoaded = true;
            owner.isInitialized = false;
            owner.receiver.slideButton(true);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        Log.d(owner.TAG, "onScrolled: " + dy);
        // isInitialized stops slideButton(false) from repeating on every scroll step until an idle
        // state clears it.
        if (dy != 0 && !owner.isInitialized) {
            owner.isFirstLoad = true;
            owner.isInitialized = true;
            owner.receiver.slideButton(false);
        }
    }
}
