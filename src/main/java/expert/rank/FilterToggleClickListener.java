package expert.rank;

import android.view.View;

/** Selects rank position 0, or toggles the slot index when it is already selected. */
public class FilterToggleClickListener implements View.OnClickListener {

    public final ExpertRankFragment3 owner;

    public FilterToggleClickListener(ExpertRankFragment3 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Switching to position 0 resets the slot to 0; a repeated click alternates it between 0
        // and 1.
        if (owner.rankPosition != 0) {
            owner.rankPosition = 0;
            owner.rankSlotIndex = 0;
        } else {
            // Modulo 2 keeps the slot at 0 or 1.
            owner.rankSlotIndex = (owner.rankSlotIndex + 1) % 2;
        }
        owner.loadHonourList();
    }
}
