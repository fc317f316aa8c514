/*
 * Turns scrolling of the owner's list into calls to the owner's slideCallback: slideButton(false)
 * when the list starts moving and slideButton(true) when it settles. The owner's isDialogShowing
 * and isFirstLoad flags carry state between scroll events, so each movement hides the button once
 * and the following idle shows it once.
 */
package expert.rank;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final ExpertRankFragment3 owner;

    public RecyclerScrollListener(ExpertRankFragment3 owner){
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
        super.onScrollStateChanged(recyclerView, scrollState);
        Log.d(owner.TAG, "onScrollStateChanged: " + scrollState);
        // hasPendingDialog simply records whether the list is now idle.
        owner.hasPendingDialog = (scrollState == RecyclerView.SCROLL_STATE_IDLE);
        // When the list is idle and cannot scroll further down, the button is shown and the flags
        // are reset without checking isFirstLoad.
        if (owner.hasPendingDialog && !recyclerView.canScrollVertically(1)){
            owner.isFirstLoad = false;
            owner.hasPendingDialog = true;
            owner.isDialogShowing = false;
            if (null != owner.slideCallback) {
                owner.slideCallback.slideButton(true);
            }
        } else if (RecyclerView.SCROLL_STATE_IDLE == scrollState) {
            // When the list is idle mid-list, the button is shown only if a hide happened since
            // the last show. Example: dy=12 hides the button and sets isFirstLoad, and the next
            // idle shows it and clears the flag.
            if (owner.isFirstLoad) {
                owner.isFirstLoad = false;
                owner.isDialogShowing = false;
                if (null != owner.slideCallback) {
                    owner.slideCallback.slideButton(true);
                }
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        Log.d(owner.TAG, "onScrolled: " + dy);
        if (dy == 0){
        }else {
            // isDialogShowing makes only the first nonzero dy of a movement call
            // slideButton(false); it stays true until an idle state resets it.
            if(!owner.isDialogShowing){
                owner.isFirstLoad = true;
                owner.isDialogShowing = true;
                if (null != owner.slideCallback) {
                    owner.slideCallback.slideButton(false);
                }
            }
        }
    }

}
