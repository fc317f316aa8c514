/*
 * Keeps the activity's tab strip in step with its ViewPager2: each page selection, whether from a
 * swipe or from code, sets tabLayout's current tab to that position.
 */
package app.team;

import androidx.viewpager2.widget.ViewPager2;

import cn.belrotec.score.module.main.model.basketball.team.BasketTeamInfoActivity;

public class TeamPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final BasketTeamInfoActivity activity;

    public TeamPageChangeCallback(BasketTeamInfoActivity basketTeamInfoActivity) {
        this.activity = basketTeamInfoActivity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        activity.mBinding.tabLayout.setCurrentTab(position);
    }
}
