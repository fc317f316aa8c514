package expert.rank;

import app.databinding.FragmentExpertRankCommonBinding;
import app.listeners.IndexedViewCallback;

import android.view.View;

/** Applies the member period chosen in the picker and reloads the rank data of ExpertRankFragment3. */
public class SpinnerSelectListener implements IndexedViewCallback {

    public final ExpertRankFragment3 owner;

    public SpinnerSelectListener(ExpertRankFragment3 owner) {
        this.owner = owner;
    }

    @Override
    public void onIndexedViewAction(int index, int secondIndex, int thirdIndex, View v) {
        // The index is assumed to be in range of memberPeriodKeys; get throws otherwise.
        String item = owner.memberPeriodKeys.get(index);
        owner.mBinding.tvUserSingWan.setText(item);
        // Re-selecting the current period only refreshes the label and triggers no network reload.
        if (owner.memberRankIndex != index) {
            owner.memberRankIndex = index;
            owner.loadRankData();
        }
    }
}
