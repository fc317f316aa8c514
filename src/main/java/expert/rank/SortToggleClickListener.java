/*
 * Each click reloads the honour list. A click that moves rankPosition to 2 resets rankSlotIndex to
 * 0. Further clicks while it stays at 2 alternate rankSlotIndex between 0 and 1.
 */
package expert.rank;

import android.view.View;

public class SortToggleClickListener implements View.OnClickListener {
    public final ExpertRankFragment3 owner;

    public SortToggleClickListener(ExpertRankFragment3 fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick(View view) {
        if (owner.rankPosition != 0x02) {
            owner.rankPosition = 0x02;
            owner.rankSlotIndex = 0x00;
        } else {
            owner.rankSlotIndex = (owner.rankSlotIndex + 1) % 2; // 在 0 , 1 之间切换
        }

        owner.loadHonourList();
    }
}
