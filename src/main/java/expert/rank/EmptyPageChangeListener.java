/*
 * Implements every ViewPager page-change callback as an empty body, so registering it leaves
 * paging behaviour unchanged.
 */
package expert.rank;

import androidx.viewpager.widget.ViewPager;

/** Page change listener that ignores all events. */
public class EmptyPageChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * The owner argument is neither stored nor read, so the listener keeps no link to the
     * fragment.
     */
    public EmptyPageChangeListener(ExpertRankPagerFragment owner) {
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        // no-op
    }

    @Override
    public void onPageSelected(int position) {
        // no-op
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // no-op
    }
}
