/*
 * Keeps the segment tabs in step with the swiped page of MatchDataFragment and refreshes the newly
 * selected page.
 */
package app.forecast2;

import app.databinding.MainTabsBinding;
import cn.belrotec.score.module.main.model.datail.member.playervalue.MemberTabPage;

import androidx.viewpager.widget.ViewPager;

public class TabPageListener implements ViewPager.OnPageChangeListener {
    public final MatchDataFragment fragment;

    public TabPageListener(MatchDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int pos) {
        fragment.mBinding.segmentTabs.setCurrentTab(pos);
        // Each entry in fragments is cast to MemberTabPage; its baseValue is replaced before
        // refresh, so the page redraws with that tab's data.
        MemberTabPage page = (MemberTabPage) fragment.fragments.get(pos);
        page.baseValue = fragment.getBeanByTab(pos);
        page.refresh();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
