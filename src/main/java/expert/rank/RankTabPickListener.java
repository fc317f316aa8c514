/*
 * Handles a period pick on the rank list. The chosen key always goes into the tvAwayScore label,
 * and only a changed index is stored in timeRange. Only that change triggers loadRankList with
 * true, so reselecting the current period sends no request.
 */
package expert.rank;

import app.listeners.IndexedViewCallback;

import android.view.View;

public class RankTabPickListener implements IndexedViewCallback {
    public final ExpertRankFragment owner;

    public RankTabPickListener(ExpertRankFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onIndexedViewAction(int concreteIndex, int logicIndex, int position, View view) {
        String nextPeriodKey = owner.periodKeys.get(concreteIndex);

        owner.mBinding.tvAwayScore.setText(nextPeriodKey);

        if (owner.timeRange != concreteIndex) {
            owner.timeRange = concreteIndex;
            owner.loadRankList(true);
        }
    }
}
