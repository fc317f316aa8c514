/*
 * Handles a pick from the fragment's week-period list. The chosen key always goes into the
 * vipOpen2 label, but lotteryRankIndex is updated and rank data reloaded only when the picked
 * index differs. Picking the current entry again therefore causes no request.
 */
package expert.rank;

import app.listeners.IndexedViewCallback;

import android.view.View;

public class ArenaSpinnerListener implements IndexedViewCallback {
    public final ExpertRankFragment3 owner;

    public ArenaSpinnerListener(ExpertRankFragment3 rangeFragment) {
        this.owner = rangeFragment;
    }

    @Override
    public void onIndexedViewAction(int concreteIndex, int logicIndex, int position, View view) {
        String nextLoadData = owner.weekPeriodKeys.get(concreteIndex);

        owner.mBinding.vipOpen2.setText(nextLoadData);

        if (owner.lotteryRankIndex != concreteIndex) {
            owner.lotteryRankIndex = concreteIndex;
            owner.loadRankData();
        }
    }
}
