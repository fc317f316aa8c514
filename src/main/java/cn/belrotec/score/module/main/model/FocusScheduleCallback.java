/*
 * Handles the reply to a per-match request. It parses a JSON array of schedule events and merges
 * them into the cached match found in the fragment's football data. Afterwards it toggles the
 * match's focus using a fresh cell that carries only the id and a force flag. The fault and end
 * callbacks do nothing.
 */
package cn.belrotec.score.module.main.model;

import app.net.ResponseCallback;
import app.util.JsonParser;

import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.FootballScheduleEvent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class FocusScheduleCallback implements ResponseCallback {

    public final MatchLiveFragment activity;
    public final int matchId, force;

    public FocusScheduleCallback(MatchLiveFragment activity, int matchId, int force) {
        this.activity = activity;
        this.matchId = matchId;
        this.force = force;
    }

    @Override
    public void onEnd() {
    }

    @Override
    public boolean onFault(String message) {
        return false;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        // The lookup is by the id as a string. If no match is cached, parsing is skipped, but the
        // focus toggle below still runs.
        FootballCellInfo matchInfo = activity.footballData.findMatch(matchId + "");
        if (matchInfo != null) {
            List<FootballScheduleEvent> cacheData = matchInfo.getFootballScheduleEvent();

            FootballScheduleEvent scheduleEvent = null;
            try {
                JSONArray array = new JSONArray(response);
                List<FootballScheduleEvent> networkData = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    String item = array.getJSONObject(i).toString();
                    scheduleEvent = JsonParser.fromJsonClass(item, FootballScheduleEvent.class);
                    networkData.add(scheduleEvent);
                }
                // An empty cache gets the events at index 0. Otherwise they go in before the last
                // cached entry, so a cache of size 3 gives index 2 and the old last event stays at
                // the end. A malformed reply leaves the cache as it was.
                cacheData.addAll(cacheData.size() == 0 ? 0 : cacheData.size() - 1, networkData);
            } catch (JSONException e) {
            }
        }

        // Only a force of 1 maps to 1; any other value, such as 2, maps to 0.
        boolean isDanger = force == 1;
        FootballCellInfo livevent = new FootballCellInfo();
        livevent.setForce(isDanger ? 1 : 0);
        livevent.setId(matchId + "");
        activity.footballData.toggleFocus(livevent);
    }

}
