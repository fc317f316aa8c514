package cn.belrotec.score.module.main.model.basketball.search;

import androidx.viewpager.widget.ViewPager;

/**
 * Follows the result tab of the basketball search screen and searches the current keyword on the
 * newly shown tab.
 */
public class BasketSearchPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final BasketMatchSearchActivity activity;

    public BasketSearchPageChangeListener(BasketMatchSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentTab = position;
        if (activity.currentMode == 1) {
            activity.search();
        }
    }
}
