/*
 * Click handler that first moves the host to rank position 3 at slot 0. Once it is already there,
 * each click flips the slot (0 becomes 1, 1 becomes 0), and every click then reloads the honour
 * list.
 */
package expert.rank;

import android.view.View;

public class ModeToggleClickListener implements View.OnClickListener {
    public final ExpertRankFragment3 host;

    public ModeToggleClickListener(ExpertRankFragment3 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        if (host.rankPosition != 3) {
            host.rankPosition = 3;
            host.rankSlotIndex = 0;
        } else {
            host.rankSlotIndex = (host.rankSlotIndex + 1) % 2;
        }
        host.loadHonourList();
    }
}
