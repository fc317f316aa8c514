/*
 * Sets the checked state from the league filter list onto the matching entry in the activity's
 * leagues list, then rebuilds the hot-league view from that list.
 */
package app.basketball.callbacks;

import cn.belrotec.score.module.main.adapter.LeagueFilterAdapter;
import cn.belrotec.score.module.main.bean.FilterLeagueData;
import cn.belrotec.score.module.main.model.basketball.BasketBallFilterActivity;

public class BasketBallLeagueSelectListener implements LeagueFilterAdapter.OnItemCheckedListener {
    public final BasketBallFilterActivity activity;

    public BasketBallLeagueSelectListener(BasketBallFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChecked(int position, boolean isChecked, Object item) {
        FilterLeagueData filterLeagueData = (FilterLeagueData) item;
        // The entries are matched by league id. Only the first match is updated, and then the loop
        // stops. If no id matches, nothing changes and hotLeagues is not called.
        for (int i = 0; i < activity.leagues.size(); i++) {
            FilterLeagueData filterLeagueData1 = activity.leagues.get(i);
            if (filterLeagueData1.getLeague_id() == filterLeagueData.getLeague_id()) {
                filterLeagueData1.setSelect(isChecked);
                activity.hotLeagues(activity.leagues);
                break;
            }
        }
    }
}
