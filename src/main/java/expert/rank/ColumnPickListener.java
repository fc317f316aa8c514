/*
 * Handles a pick from the honour type options. The tvUserScore label always shows the chosen text,
 * while defaultTypeIndex is stored and rank data reloaded only when the position changes. Only pos
 * is read; the other arguments are ignored.
 */
package expert.rank;

import app.listeners.IndexedViewCallback;

import android.view.View;

public class ColumnPickListener implements IndexedViewCallback {
    public final ExpertRankFragment3 owner;

    public ColumnPickListener(ExpertRankFragment3 fragment) {
        this.owner = fragment;
    }

    @Override
    public void onIndexedViewAction(int pos, int widthFactor, int heightFactor, View view) {
        String selected = owner.honourTypeOptions.get(pos);

        owner.mBinding.tvUserScore.setText(selected);

        if (owner.defaultTypeIndex != pos) {
            owner.defaultTypeIndex = pos;
            owner.loadRankData();
        }
    }
}
