/*
 * Handles a pick from the honour period keys. The tvPhone label always shows the chosen key, but
 * honourPeriodIndex is stored and rank data reloaded only when the index changes. Repeated picks
 * of the same entry cost nothing.
 */
package expert.rank;

import app.listeners.IndexedViewCallback;

import android.view.View;

public class SecondTabPickListener implements IndexedViewCallback {
    public final ExpertRankFragment3 owner;

    public SecondTabPickListener(ExpertRankFragment3 fragment) {
        this.owner = fragment;
    }

    @Override
    public void onIndexedViewAction(int concreteIndex, int logicIndex, int position, View view) {
        String nextPeriodKey = owner.honourPeriodKeys.get(concreteIndex);

        owner.mBinding.tvPhone.setText(nextPeriodKey);

        if (owner.honourPeriodIndex != concreteIndex) {
            owner.honourPeriodIndex = concreteIndex;
            owner.loadRankData();
        }
    }
}
