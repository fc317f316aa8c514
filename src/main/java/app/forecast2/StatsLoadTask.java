/*
 * Fills ForecastFragment sections one key per run. Each run builds keys[index] through
 * addSectionView, adds the next title row and reposts itself 10 ms later. The row for keys[0] must
 * already exist, since runs add only later rows.
 */
package app.forecast2;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsLoadTask implements Runnable {
    public final ForecastFragment host;
    public int index;
    public final List keys;
    public final JSONObject statsJson;
    public final int total;

    public StatsLoadTask(ForecastFragment host2, List keys2, JSONObject statsJson2, int total2) {
        host = host2;
        keys = keys2;
        statsJson = statsJson2;
        total = total2;
        index = 0;
    }

    @Override
    public void run() {
        String key = (String) keys.get(index);
        try {
            ForecastFragment.addSectionView(host, key, statsJson.getString(host.titleKeys.get(key)), index);
            // index advances here on success and in the catch on failure, so a JSONException skips
            // the key instead of retrying it.
            index++;
        } catch (JSONException e) {
            e.printStackTrace();
            index++;
        }
        // For keys [A, B] and total 2, the first run builds A at row 0, adds row B and reposts.
        // The second run builds B at row 1 and stops at index 2.
        int nextIndex = index;
        if (nextIndex < total) {
            host.adapter.addData((String) keys.get(nextIndex));
            host.handler.postDelayed(this, 10);
        }
    }
}
