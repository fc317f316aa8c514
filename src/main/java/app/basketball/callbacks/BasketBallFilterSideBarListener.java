/*
 * Scrolls the filter activity's league list to the section for the letter the side bar reports as
 * touched.
 */
package app.basketball.callbacks;

import app.databinding.MatchFilterBinding;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.module.main.model.basketball.BasketBallFilterActivity;
import cn.belrotec.score.view.SideBar;

public class BasketBallFilterSideBarListener implements SideBar.OnTouchingLetterChangedListener {
    public final BasketBallFilterActivity activity;

    public BasketBallFilterSideBarListener(BasketBallFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouchingLetterChanged(int i, String s) {
        // The league adapter maps the letter to the adapter position of its section. The list then
        // puts that item at the top with zero offset. The cast requires listTwo to use a
        // LinearLayoutManager.
        int position = activity.leagueAdapter.getSectionPosition(s);
        ((LinearLayoutManager) activity.mBinding.listTwo.getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }
}
