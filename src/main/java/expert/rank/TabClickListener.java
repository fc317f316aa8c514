/*
 * Switches the member list to period 2. A click while memberPeriodIndex is already 2 does nothing.
 * Otherwise the click stores 2 and resets currentPage to 1 so loading starts from the first page.
 * It then swaps the right-hand drawables of both tabs and loads the member list.
 */
package expert.rank;

import android.view.View;
import android.widget.TextView;

import net.ybsm.yqds.R;

public class TabClickListener implements View.OnClickListener {
    public final TextView firstTab;
    public final TextView secondTab;
    public final ExpertRankFragment3 owner;

    public TabClickListener(final ExpertRankFragment3 fragment, final TextView tab1, final TextView tab2) {
        this.owner = fragment;
        this.firstTab = tab1;
        this.secondTab = tab2;
    }

    @Override
    public void onClick(View view) {
        if (owner.memberPeriodIndex == 2) {
            return; // 不变
        }
        owner.memberPeriodIndex = 2;
        owner.currentPage = 1;

        // The first tab gets the plain icon and the second tab gets its _d variant.
        firstTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.expert_rank_pic17, 0);
        secondTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.expert_rank_pic17_d, 0);
        owner.loadMemberList();
    }
}
