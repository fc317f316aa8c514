/*
 * Keeps the segment tab bar in step with the ViewPager. On each page selection it refreshes the
 * current tab's content, then selects the matching segment tab.
 */
package app.listener;

import app.databinding.SegmentTabBinding;

import androidx.viewpager.widget.ViewPager;

/**
 * TAB页面切换监听器
 */
public class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MatchCenterFragment activity;

    public TabPageChangeListener(MatchCenterFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.refreshCurrentTab();
        try {
            // The tab-count check skips pages beyond the last segment tab. Any exception while
            // selecting is swallowed, so paging continues.
            if (activity.mBinding.segmentTabs != null && activity.mBinding.segmentTabs.getTabCount() > position) {
                activity.mBinding.segmentTabs.setCurrentTab(position);
            }
        }catch (Exception e){}
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
