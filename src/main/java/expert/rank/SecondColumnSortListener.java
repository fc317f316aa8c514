package expert.rank;

import android.view.View;

/** Selects rank position 1, or toggles the slot index when it is already selected. */
public class SecondColumnSortListener implements View.OnClickListener {

    public final ExpertRankFragment3 owner;

    public SecondColumnSortListener(ExpertRankFragment3 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Switching to position 1 resets the slot to 0; a repeated click alternates 0 and 1.
        if (owner.rankPosition != 1) {
            owner.rankPosition = 1;
            owner.rankSlotIndex = 0;
        } else {
            // Modulo 2 keeps the slot at 0 or 1, for example 1 becomes (1+1)%2 = 0.
            owner.rankSlotIndex = (owner.rankSlotIndex + 1) % 2;
        }
        owner.loadHonourList();
    }
}
