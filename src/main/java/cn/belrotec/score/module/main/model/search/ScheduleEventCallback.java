/*
 * Handles a JSON array of schedule events for one football cell. It merges the parsed events into
 * the cell found in the fragment's football data, flips the force flag on the matching adapter row
 * and copies the merged events into that row. It then passes a new cell carrying only the id and
 * the constructor's force value to toggleFocus. Fault and end callbacks do nothing.
 */
package cn.belrotec.score.module.main.model.search;

import app.net.ResponseCallback;

import app.util.JsonParser;

import app.search.InfoSearchFragment;

import entity.ListItem;

import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.FootballScheduleEvent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ScheduleEventCallback implements ResponseCallback {

    public final InfoSearchFragment presenter;
    public final int cellId;
    public final int force;

    public ScheduleEventCallback(InfoSearchFragment presenter, int cellId, int force) {
        this.presenter = presenter;
        this.cellId = cellId;
        this.force = force;
    }

    @Override
    public void onSuccess(String json) throws JSONException {
        FootballCellInfo start = presenter.footballData.findAnyMatch(cellId + "");
        if (start != null) {
            List<FootballScheduleEvent> dst = start.getFootballScheduleEvent();
            try {
                JSONArray eventArray = new JSONArray(json);
                List<FootballScheduleEvent> newEvents = new ArrayList<>();
                for (int i = 0; i < eventArray.length(); i++) {
                    newEvents.add(JsonParser.fromJsonClass(eventArray.getJSONObject(i).toString(), FootballScheduleEvent.class));
                }
                // New events go before the last existing one, or at the start when the list is
                // empty; for example, with 3 events they are inserted at index 2.
                dst.addAll(dst.size() == 0 ? 0 : dst.size() - 1, newEvents);
            } catch (JSONException e) {
                // malformed event data is ignored
            }
        }
        for (int i = 0; i < presenter.adapter.getData().size(); i++) {
            ListItem listItem = (ListItem) presenter.adapter.getData().get(i);
            // Header rows carry no FootballCellInfo, so they are skipped before the cast; the loop
            // stops at the first row whose id matches.
            if (!listItem.isHeader) {
                FootballCellInfo data = (FootballCellInfo) listItem.data;
                if (String.valueOf(cellId).equals(data.getId())) {
                    // This flips the row's flag: 1 becomes 0, and any other value becomes 1.
                    data.setForce(data.getForce() == 1 ? 0 : 1);
                    if (start != null) {
                        //更新事件列表
                        List<FootballScheduleEvent> rowEvents = data.getFootballScheduleEvent();
                        rowEvents.clear();
                        rowEvents.addAll(start.getFootballScheduleEvent());
                    }
                    break;
                }
            }
        }
        // Any force value other than 1 is sent as 0.
        int hasEvent = force == 1 ? 1 : 0;
        FootballCellInfo dst = new FootballCellInfo();
        dst.setForce(hasEvent);
        dst.setId(cellId + "");
        presenter.footballData.toggleFocus(dst);
    }

    @Override
    public void onEnd() {
    }

    @Override
    public boolean onFault(String json) {
        return false;
    }
}
