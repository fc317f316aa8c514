package app.forecast2;

import app.databinding.MainTabsBinding;
import app.tab.TabPage;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the segment tabs in step with the pager and gives the selected page fresh data.
 */
public class TabPageListener implements ViewPager.OnPageChangeListener {
    public final MatchDataFragment fragment;

    public TabPageListener(MatchDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int pos) {
        ((MainTabsBinding) fragment.mBinding).segmentTabs.setCurrentTab(pos);
        // Assumes every entry in fragments is a TabPage and that positions match the pager's
        // pages.
        TabPage page = (TabPage) fragment.fragments.get(pos);
        page.bean = fragment.getBeanByTab(pos);
        page.refreshData();
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
