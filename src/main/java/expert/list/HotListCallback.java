/*
 * Handles the first plan-list response for OneMatchRopePlanFragment. The list scrolls to the top
 * and adapterEntries is cleared. Each JSON element is parsed into an OddsGroup, and the adapter
 * gets buildMatchGroups of the result. The parsed list is then stored as fragment.dateGroups, and
 * updateFooterState adjusts the footer.
 */
package expert.list;

import android.view.View;

import app.net.ResponseCallback;
import app.util.JsonParser;
import app.bean.OddsGroup;
import expert.rank.ListUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class HotListCallback implements ResponseCallback {
    public final OneMatchRopePlanFragment fragment;

    public HotListCallback(OneMatchRopePlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        fragment.mBinding.statusViewBinding.recyclerView.scrollToPosition(0);
        fragment.adapterEntries.clear();
        ArrayList<OddsGroup> matchList = ListUtils.clearList(fragment.selectedPlayLabels);
        try {
            // A literal "null" body leaves the adapter untouched, but dateGroups is still replaced
            // and the footer still updated.
            if (!"null".equals(response)) {
                JSONArray array = new JSONArray(response);
                for (int i = 0; i < array.length(); i++) {
                    OddsGroup matchInfo = JsonParser.fromJsonClass(array.getJSONObject(i).toString(), OddsGroup.class);
                    matchList.add(matchInfo);
                }
                fragment.adapter.setList(OneMatchRopePlanFragment.buildMatchGroups(fragment, matchList));
                // An empty array still passes through setList before the empty layout is shown.
                if (matchList.size() == 0) {
                    fragment.adapter.getEmptyLayout().setVisibility(View.VISIBLE);
                }
            }
            fragment.dateGroups = matchList;
            fragment.updateFooterState();
        } catch (JSONException e) {
            // A parse error is only printed; dateGroups and the footer keep their old state.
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
