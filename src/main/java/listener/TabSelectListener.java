/*
 * Passes bottom-bar tab choices to the main activity: it records the chosen index in currentIndex,
 * then shows the fragment at that position.
 */
package listener;

import com.flyco.tablayout.listener.OnTabSelectListener;

import cn.belrotec.score.module.MainActivity;

/** Shows the main screen's tab page that the bottom bar selects. */
public class TabSelectListener implements OnTabSelectListener {

    public final MainActivity activity;

    public TabSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int position) {
        activity.currentIndex = position;
        // position indexes fragments directly, so the bar must not have more tabs than that list
        // holds.
        activity.showTabFragment(activity.fragments.get(position), position);
    }

    /**
     * Tapping the tab that is already selected does nothing.
     */
    @Override
    public void onTabReselect(int position) {
    }
}
