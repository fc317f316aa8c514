/*
 * Fills the owner fragment's detail list one entry per handler tick. Each run builds the detail
 * view for the current key from jsonOffset, then queues the next key into the adapter and reposts
 * itself 10 ms later, until total entries are done.
 */
package app.fenbeno.ui;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DelayedListLoader implements Runnable {
    public final ForecastFragment owner;

    public final List typeList;
    public final JSONObject jsonOffset;
    public final int total;
    public int index;

    public DelayedListLoader(ForecastFragment fragment, List databeans_final, JSONObject jsonObject, int total) {
        owner = fragment;
        typeList = databeans_final;
        jsonOffset = jsonObject;
        this.total = total;
        index = 0;
    }

    @Override
    public void run() {
        String key = (String) typeList.get(index);
        try {
            ForecastFragment.addDetailView(owner, key, jsonOffset.getString(owner.titleKeyMap.get(key)), index);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The index moves past the entry just built; only entries after the first are added to the
        // adapter here.
        index++;
        if (index < total) {
            owner.adapter.addData((String) typeList.get(index));
            owner.handler.postDelayed(this, 10);
        }
    }
}
