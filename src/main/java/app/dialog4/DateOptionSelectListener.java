/*
 * Reacts to a pick in the date option list. The title shows the chosen text, and rank data reloads
 * only when the index differs from the stored one.
 */
package app.dialog4;

import android.view.View;

import app.databinding.MatchTabPageBinding;
import app.listeners.IndexedViewCallback;

public class DateOptionSelectListener implements IndexedViewCallback {

    public final ExpertRankFragment owner;
    public DateOptionSelectListener(ExpertRankFragment owner) {this.owner = owner;}

    @Override
    public void onIndexedViewAction(int position, int where, int count, View child) {
        String selectedOption = owner.dateOptions.get(position);
        owner.mBinding.titleView.setText(selectedOption);

        // Picking the current option again only resets the title.
        if (owner.selectedDateIndex != position) {
            owner.selectedDateIndex = position;
            owner.loadRankData();
        }
    }
}
