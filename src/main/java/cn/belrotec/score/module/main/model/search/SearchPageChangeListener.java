package cn.belrotec.score.module.main.model.search;

import androidx.viewpager.widget.ViewPager;

/**
 * Follows the result tab of the search screen and searches the current keyword on the newly
 * shown tab (each tab caches its own last keyword, so a tab already showing it sends nothing).
 */
public class SearchPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final MatchSearchActivity activity;

    public SearchPageChangeListener(MatchSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.tabIndex = position;
        if (activity.mode == 1) {
            activity.search();
        }
    }
}
