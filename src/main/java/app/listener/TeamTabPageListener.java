/*
 * Selects the tab that matches the ViewPager2 page shown on the team info screen, keeping the tab
 * bar in step with swipes.
 */
package app.listener;

import app.databinding.ProfileTabsBinding;

import androidx.viewpager2.widget.ViewPager2;

import cn.belrotec.score.module.main.model.TeamInfoActivity;

/**
 * 团队标签页监听器
 */
public class TeamTabPageListener extends ViewPager2.OnPageChangeCallback{
    public final TeamInfoActivity activity;

    public TeamTabPageListener(TeamInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // The superclass call keeps the default callback behaviour before the tab is selected.
        super.onPageSelected(position);
        activity.mBinding.tabLayout.selectTab(activity.mBinding.tabLayout.getTabAt(position));
    }
}
