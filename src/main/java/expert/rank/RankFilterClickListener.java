/*
 * Handles a click that switches ExpertRankFragment3 to skill period 1: it resets paging to the
 * first page, gives the first view the _d icon variant and the second the plain one, and reloads
 * the skill list.
 */
package expert.rank;

import android.view.View;
import android.widget.TextView;

import net.ybsm.yqds.R;

/** Selects skill period 1, swaps the indicator icons and reloads from the first page. */
public class RankFilterClickListener implements View.OnClickListener {

    public final ExpertRankFragment3 owner;
    public final TextView firstView;
    public final TextView secondView;

    public RankFilterClickListener(ExpertRankFragment3 owner,
                                   TextView firstView,
                                   TextView secondView) {
        this.owner = owner;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public void onClick(View view) {
        // When period 1 is already selected the click does nothing, so no request is sent.
        if (owner.skillPeriodIndex == 1) {
            return;
        }
        owner.skillPeriodIndex = 1;
        // The page is reset before loadSkillList is called, so the previous period's page number
        // is not carried over.
        owner.currentPage = 1;
        firstView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.expert_rank_pic17_d, 0);
        secondView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.expert_rank_pic17, 0);
        owner.loadSkillList();
    }
}
