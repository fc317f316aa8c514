/*
 * Keeps the content tab layout in step with the pager by selecting the tab at the same index as
 * each newly selected page.
 */
package lanmelix;

import androidx.viewpager2.widget.ViewPager2;

import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;

public class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final MatchBasketBallDetailActivity activity;

    public TabPageChangeListener(MatchBasketBallDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Tabs and pages are matched only by index, so both must be built in the same order.
        activity.mBinding.contentTabLayout.selectTab(
                activity.mBinding.contentTabLayout.getTabAt(position));
    }
}
