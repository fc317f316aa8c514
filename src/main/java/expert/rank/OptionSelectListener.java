/*
 * Indexed callback that shows the period key at the chosen index on the host's label. It reloads
 * the ranking only when that index differs from the stored one.
 */
package expert.rank;

import android.view.View;

import app.listeners.IndexedViewCallback;

public class OptionSelectListener implements IndexedViewCallback {
    public final ExpertRankFragment3 host;

    public OptionSelectListener(ExpertRankFragment3 host) {
        this.host = host;
    }

    @Override
    public void onIndexedViewAction(int poi, int bridgeLeague, int nodeView, View popupWindowContent) {
        // poi must be a valid index into lotteryPeriodKeysCopy or get throws; the other three
        // arguments are unused.
        String text = host.lotteryPeriodKeysCopy.get(poi);
        host.mBinding.vipOpen.setText(text);

        if (host.honourRankIndex != poi) {
            host.honourRankIndex = poi;
            host.loadRankData();

        }

    }
}
