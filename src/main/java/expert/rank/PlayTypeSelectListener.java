/*
 * Handles a choice from the filter picker of ExpertRankFragment: the chosen name from filterNames
 * is shown in tvAwayName, and a changed index is stored in filterType before loadRankList(true) is
 * called.
 */
package expert.rank;

import app.databinding.MatchListBinding;
import app.listeners.IndexedViewCallback;

import android.view.View;

/** Applies the filter chosen in the picker and reloads the rank list of ExpertRankFragment. */
public class PlayTypeSelectListener implements IndexedViewCallback {

    public final ExpertRankFragment owner;

    public PlayTypeSelectListener(ExpertRankFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onIndexedViewAction(int index, int secondIndex, int thirdIndex, View v) {
        String selectedText = owner.filterNames.get(index);
        owner.mBinding.tvAwayName.setText(selectedText);
        // An unchanged selection only refreshes the label and triggers no reload.
        if (owner.filterType != index) {
            owner.filterType = index;
            owner.loadRankList(true);
        }
    }
}
