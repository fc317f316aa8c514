/*
 * Handles a click that switches the owner's member ranking to period index 1, swaps the arrow
 * icons on the two text views and reloads the member list; a click when index 1 is already
 * selected does nothing.
 */
package expert.rank;

import android.view.View;
import android.widget.TextView;

import net.ybsm.yqds.R;

public class RankSortClickListener implements View.OnClickListener {
    public final ExpertRankFragment3 owner;

    public final TextView firstView, secondView;

    public RankSortClickListener(ExpertRankFragment3 newOwner, TextView first, TextView second) {
        owner = newOwner;
        firstView = first;
        secondView = second;
    }

    @Override
    public void onClick(View view) {
        // 如果原来就是这个Tab，就返回
        if (1 == owner.memberPeriodIndex) {
            return;
        }
        owner.memberPeriodIndex = 1;
        // Paging restarts at 1 so the reload fetches from the first page rather than continuing
        // the old period's pages.
        owner.currentPage = 1;
        // firstView gets the _d icon and secondView the plain one; RankTabClickListener applies
        // them in the opposite arrangement.
        firstView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.expert_rank_pic17_d, 0);
        secondView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.expert_rank_pic17, 0);
        // 每次点击Item都刷新下数据
        owner.loadMemberList();
    }
}
