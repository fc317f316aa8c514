/*
 * Handles the second plan-list response for OneMatchRopePlanFragment. It works like
 * HotListCallback, except that the parsed OddsGroup list is stored in dateGroupsSecondary. The
 * list scrolls to the top, adapterEntries is cleared, the adapter gets buildMatchGroups of the
 * result, and updateFooterState runs.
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

public class NewsListCallback implements ResponseCallback {
    public final OneMatchRopePlanFragment fragment;

    public NewsListCallback(OneMatchRopePlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        fragment.mBinding.statusViewBinding.recyclerView.scrollToPosition(0);
        fragment.adapterEntries.clear();
        ArrayList<OddsGroup> newsList = ListUtils.clearList(fragment.selectedPlayLabels);
        try {
            // A literal "null" body keeps the adapter contents, yet dateGroupsSecondary is still
            // replaced and the footer refreshed.
            if (!"null".equals(response)) {
                JSONArray array = new JSONArray(response);
                for (int i = 0; i < array.length(); i++) {
                    OddsGroup newsInfo = JsonParser.fromJsonClass(array.getJSONObject(i).toString(), OddsGroup.class);
                    newsList.add(newsInfo);
                }
                fragment.adapter.setList(OneMatchRopePlanFragment.buildMatchGroups(fragment, newsList));
                // An empty array still replaces the adapter list, then shows the empty layout.
                if (newsList.size() == 0) {
                    fragment.adapter.getEmptyLayout().setVisibility(View.VISIBLE);
                }
            }
            fragment.dateGroupsSecondary = newsList;
            fragment.updateFooterState();
        } catch (JSONException e) {
            // A parse error is only printed; dateGroupsSecondary and the footer keep their old
            // state.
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
