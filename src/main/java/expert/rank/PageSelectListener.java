package expert.rank;

import app.databinding.MatchListBinding;
import app.listeners.IndexedViewCallback;

import android.view.View;

/** Applies the sort option chosen in the picker and reloads the rank list of ExpertRankFragment. */
public class PageSelectListener implements IndexedViewCallback {

    public final ExpertRankFragment owner;

    public PageSelectListener(ExpertRankFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onIndexedViewAction(int selectedIndex, int secondIndex, int thirdIndex, View view) {
        // The index must be valid for sortNames, and the label is set even when unchanged.
        String selected = owner.sortNames.get(selectedIndex);
        owner.mBinding.tvHomeScore.setText(selected);

        // Reload only on a changed rate type; true is passed so loadRankList reloads from the
        // start.
        if (owner.rateType != selectedIndex) {
            owner.rateType = selectedIndex;
            owner.loadRankList(true);
        }
    }
}
