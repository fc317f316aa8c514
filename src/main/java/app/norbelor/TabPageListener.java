/*
 * Keeps the tab strip in step with the ViewPager and, when a page is selected, gives that page's
 * fragment its odds list and refreshes it.
 */
package app.norbelor;

import androidx.viewpager.widget.ViewPager;

public class TabPageListener implements ViewPager.OnPageChangeListener {

    public final BfaIndexFragment tabContainer;

    public TabPageListener(BfaIndexFragment tabContainer) {
        this.tabContainer = tabContainer;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        tabContainer.tabLayout.setCurrentTab(position);
        // The cast assumes every entry in tabFragments is an OddsTabFragment.
        OddsTabFragment oddsTabFragment = (OddsTabFragment) tabContainer.tabFragments.get(position);
        oddsTabFragment.list = tabContainer.getOddsForTab(position);
        oddsTabFragment.refreshOddsList();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
