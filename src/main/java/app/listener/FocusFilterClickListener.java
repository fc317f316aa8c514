/*
 * On click, gives the activity's full item list to the shared football data store as its filtered
 * list, then opens the filter screen with the filterfocuse source.
 */
package app.listener;

import android.view.View;

import app.cache.basket.FootballDataStore;
import cn.belrotec.score.module.main.model.FilterActivity;
import cn.belrotec.score.module.main.model.HistroyFocuseActivity;

public class FocusFilterClickListener implements View.OnClickListener {

    public final HistroyFocuseActivity activity;

    public FocusFilterClickListener(HistroyFocuseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Fetched under the key football_allData, the same key MatchCenterFragment.initView uses
        // for its footballData.
        FootballDataStore footballData = activity.getBaseData("football_allData", FootballDataStore.class);
        footballData.filteredList = activity.allItems;
        FilterActivity.start(activity, activity, "filterfocuse");
    }

}
