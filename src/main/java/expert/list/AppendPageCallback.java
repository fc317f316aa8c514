/*
 * Handles a list response for MultipleChoosePlanFragment. The list scrolls to the top and
 * seletedsummary is cleared. Each JSON array element is parsed into an OddsGroup, and the adapter
 * gets host.getGroupItemss of the result. The parsed list is then stored in host.groups, and
 * updateViewVisibility refreshes the views around the list.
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
public class AppendPageCallback implements ResponseCallback {
    public final MultipleChoosePlanFragment host;

    public AppendPageCallback(MultipleChoosePlanFragment host) {
        this.host = host;
    }

    @Override
    public void onSuccess(String resp) throws JSONException {
        host.mBinding.statusViewBinding.recyclerView.scrollToPosition(0);

        host.seletedsummary.clear();
        ArrayList<OddsGroup> selectedList = ListUtils.clearList(host.selectedTeams);
        try {
            // A literal "null" body skips parsing and leaves the adapter as it was, yet
            // host.groups is still replaced and updateViewVisibility still runs.
            if (!"null".equals(resp)) {
                JSONArray arr = new JSONArray(resp);
                for (int i = 0; i < arr.length(); i++) {
                    OddsGroup mrec = JsonParser.fromJsonClass(arr.getJSONObject(i).toString(), OddsGroup.class);
                    selectedList.add(mrec);
                }
                host.adapter.setList(host.getGroupItemss(selectedList));
                if (selectedList.size() == 0) {
                    host.adapter.getEmptyLayout().setVisibility(View.VISIBLE);
                }
            }
            host.groups = selectedList;
            host.updateViewVisibility();
        } catch (JSONException e) {
            // A malformed element stops the loop and is only printed, so host.groups and the view
            // state keep their old values.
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
