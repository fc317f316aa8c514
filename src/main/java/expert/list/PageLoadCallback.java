/*
 * Handles a list response for MultipleChoosePlanFragment. The parsed OddsGroup list is turned into
 * adapter items by host.getGroupItemss and stored as host.oddsgroups, and then
 * updateViewVisibility runs. It differs from AppendPageCallback only in the field that receives
 * the list. onFault returns false and onEnd does nothing.
 */
package expert.list;

import android.view.View;

import app.bean.OddsGroup;
import app.net.ResponseCallback;
import app.util.JsonParser;
import expert.rank.ListUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 列表数据的网络请求回调
 */
public class PageLoadCallback implements ResponseCallback {
    public final MultipleChoosePlanFragment host;

    public PageLoadCallback(MultipleChoosePlanFragment host) {
        this.host = host;
    }

    /**
     * Each response replaces the list: scroll to the top, clear seletedsummary, then parse every
     * element into an OddsGroup.
     */
    @Override
    public void onSuccess(String resp) throws JSONException {
        host.mBinding.statusViewBinding.recyclerView.scrollToPosition(0);
        host.seletedsummary.clear();
        // availableGroups is the list that ListUtils.clearList returns for selectedTeams; parsed
        // groups are appended to it, and it becomes host.oddsgroups.
        ArrayList<OddsGroup> availableGroups = ListUtils.clearList(host.selectedTeams);
        try {
            // A "null" body keeps the adapter contents, but oddsgroups and view visibility
            // are still updated.
            if (!"null".equals(resp)) {
                JSONArray arr = new JSONArray(resp);
                for (int i = 0; i < arr.length(); i++) {
                    OddsGroup grp = JsonParser.fromJsonClass(arr.getJSONObject(i).toString(), OddsGroup.class);
                    availableGroups.add(grp);
                }
                host.adapter.setList(host.getGroupItemss(availableGroups));
                if (availableGroups.size() == 0) {
                    // An empty array still replaces the adapter list with getGroupItemss of an
                    // empty list, and then shows the empty layout.
                    host.adapter.getEmptyLayout().setVisibility(View.VISIBLE);
                }
            }
            host.oddsgroups = availableGroups;
            host.updateViewVisibility();
        } catch (JSONException e) {
            // A parse error is only printed; oddsgroups and view visibility are left as before.
            e.printStackTrace();
        }
    }

    @Override
    public boolean onFault(String e) {
        return false;
    }

    @Override
    public void onEnd() {
    }
}
