/*
 * Handles a choice from the picker backed by resultTypeOptions: the chosen text goes into
 * tvUserVipGrowClear, and honourTypeIndex is updated and loadRankData called only when the pick
 * differs.
 */
package expert.rank;

import app.databinding.FragmentExpertRankCommonBinding;
import app.listeners.IndexedViewCallback;

import android.view.View;

/** Listener that reacts to skill-period selection. */
public class TagSelectListener implements IndexedViewCallback {

    public final ExpertRankFragment3 owner;

    public TagSelectListener(ExpertRankFragment3 owner) {
        this.owner = owner;
    }

    @Override
    public void onIndexedViewAction(int selectedIndex, int secondIndex, int thirdIndex, View view) {
        String selected = owner.resultTypeOptions.get(selectedIndex);
        owner.mBinding.tvUserVipGrowClear.setText(selected);

        // Selecting the index already active leaves honourTypeIndex as it is and skips the reload.
        if (owner.honourTypeIndex != selectedIndex) {
            owner.honourTypeIndex = selectedIndex;
            owner.loadRankData();
        }
    }
}
