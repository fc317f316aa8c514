/*
 * Keeps MatchMemberFragment's segment tabs in step with its ViewPager: on each page selection it
 * highlights the tab at the same index, gives that position's MemberTabPage the fragment's base
 * value for it, then refreshes it.
 */
package app.fenbeno.ui;

import app.databinding.MainTabsBinding;
import cn.belrotec.score.module.main.model.datail.member.playervalue.MemberTabPage;

import androidx.viewpager.widget.ViewPager;

public class TabPageListener implements ViewPager.OnPageChangeListener {
    public final MatchMemberFragment fragment;

    public TabPageListener(MatchMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        this.fragment.mBinding.segmentTabs.setCurrentTab(position);
        // Every fragment at a selectable position must be a MemberTabPage, or this cast throws.
        MemberTabPage tab = (MemberTabPage) this.fragment.tabFragments.get(position);
        tab.baseValue = this.fragment.getBaseValueByTab(position);
        tab.refresh();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
