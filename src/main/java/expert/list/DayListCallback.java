/*
 * Fills the day tabs of PointChoosePlanFragment: the "day" string of each element is added to both
 * the item list and the tab-title list that mode selects (2 or 4), and then setupTabs rebuilds the
 * tabs.
 */
package expert.list;

import app.net.ResponseCallback;

import org.json.JSONArray;
import org.json.JSONException;

public class DayListCallback implements ResponseCallback {
    public final PointChoosePlanFragment host;
    public final int mode;

    public DayListCallback(PointChoosePlanFragment host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        JSONArray jsonArray = new JSONArray(response);
        for (int i = 0; i < jsonArray.length(); i++) {
            String day = jsonArray.getJSONObject(i).getString("day");
            // Entries are appended, not replaced; any mode other than 2 or 4 adds nothing, but
            // setupTabs still runs.
            if (mode == 2) {
                host.itemsType2.add(day);
                host.tabTitlesType2.add(day);
            } else if (mode == 4) {
                host.itemsType4.add(day);
                host.tabTitlesType4.add(day);
            }
        }
        host.setupTabs(host.mBinding.divider);
    }

    @Override
    public boolean onFault(String e) {
        return false;
    }

    @Override
    public void onEnd() {
    }
}
