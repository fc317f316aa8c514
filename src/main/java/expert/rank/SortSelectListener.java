/*
 * Handles a choice from the member type picker of ExpertRankFragment3: it shows the chosen label
 * and, only when the index differs from rankTypeIndex, stores it and calls loadRankData.
 */
package expert.rank;

import app.databinding.FragmentExpertRankCommonBinding;
import app.listeners.IndexedViewCallback;

import android.view.View;

/** Applies the member type chosen in the picker and reloads the rank data of ExpertRankFragment3. */
public class SortSelectListener implements IndexedViewCallback {

    public final ExpertRankFragment3 owner;

    public SortSelectListener(ExpertRankFragment3 owner) {
        this.owner = owner;
    }

    @Override
    public void onIndexedViewAction(int selectedIndex, int secondIndex, int thirdIndex, View view) {
        // selectedIndex must lie within memberTypeOptions, or get throws before the label is set.
        String selected = owner.memberTypeOptions.get(selectedIndex);
        owner.mBinding.tvUserScoreClear.setText(selected);

        // Picking the current entry again updates the label but sends no new request.
        if (owner.rankTypeIndex != selectedIndex) {
            owner.rankTypeIndex = selectedIndex;
            owner.loadRankData();
        }
    }
}
