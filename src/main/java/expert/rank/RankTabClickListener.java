/*
 * Switches the owner's skill ranking to period index 2, resets paging to page 1, swaps the two
 * arrow icons and reloads the skill list; a repeat click on index 2 returns early without
 * reloading.
 */
package expert.rank;

import android.view.View;
import android.widget.TextView;

import net.ybsm.yqds.R;

public class RankTabClickListener implements View.OnClickListener {
    public final ExpertRankFragment3 owner;
    public final TextView upArrowView;
    public final TextView downArrowView;

    public RankTabClickListener(ExpertRankFragment3 newOwner, TextView upArrow, TextView downArrow) {
        owner = newOwner;
        upArrowView = upArrow;
        downArrowView = downArrow;
    }

    @Override
    public void onClick(View view) {
        if (2 == owner.skillPeriodIndex) {
            return;
        }
        owner.skillPeriodIndex = 2;
        owner.currentPage = 1;
        // Here the up view gets the plain icon and the down view gets _d, the reverse of
        // RankSortClickListener's first and second views.
        upArrowView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.expert_rank_pic17, 0);
        downArrowView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.expert_rank_pic17_d, 0);
        // 每次点击Item都刷新下数据
        owner.loadSkillList();
    }
}
