/*
 * Handles a season pick on the league home screen. The title always shows the season followed by
 * the league's short name. When the pick changes the stored index, it posts an UPDATE_DATA_SEASON
 * event carrying the season on the matchmain channel. It then writes the season into the arguments
 * of each hosted fragment.
 */
package app.data.fragment;

import message.MessageCenter;

import message.MessageEvent;

import android.os.Bundle;
import android.view.View;

import app.databinding.ActivityDataLeagueHomeBinding;
import filter.store.FilterLiveDataRegistry;

import app.listeners.IndexedViewCallback;
import cn.belrotec.score.module.info.model.DataLeagueHomeActivity;

import java.util.List;

public class LeagueSeasonSelectListener implements IndexedViewCallback {
    private final DataLeagueHomeActivity leagueActivity;
    private final List seasons;

    public LeagueSeasonSelectListener(DataLeagueHomeActivity leagueActivity, List seasons) {
        this.leagueActivity = leagueActivity;
        this.seasons = seasons;
    }

    @Override
    public void onIndexedViewAction(int mark, int s, int third, View v) {
        // The list is raw, so each element is cast to String; mark must be a valid index.
        String season = (String) seasons.get(mark);
        // The two strings are joined with no separator: season "S" and short name "N" give the
        // title "SN".
        leagueActivity.mBinding.titleView
                .setText(season + leagueActivity.leagueData.getName_cn_short());
        // Repeating the current pick only refreshes the title; no event is posted and no arguments
        // change.
        if (leagueActivity.seasonIndex != mark) {
            leagueActivity.seasonIndex = mark;
            // Notify listeners on the "matchmain" channel that the season changed
            MessageEvent event = new MessageEvent();
            event.type = "UPDATE_DATA_SEASON";
            event.data = season;
            MessageCenter.getInstance().post("matchmain", event);

            // Only fragments whose arguments Bundle is non-null are updated; any earlier
            // DATA_LEAGUE_CURSEASON value is overwritten.
            for (int i = 0; i < leagueActivity.fragments.size(); i++) {
                Bundle bundle = leagueActivity.fragments.get(i).getArguments();
                if (null != bundle) {
                    bundle.putString("DATA_LEAGUE_CURSEASON", season);
                }
            }
        }
    }
}
