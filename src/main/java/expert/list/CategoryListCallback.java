/*
 * Handles a plan-list response for PointChoosePlanFragment. Each JSON element becomes a
 * UserInfoCache, with some fields cleared according to host.planType. An element whose id matches
 * the first selected match replaces that selection. The adapter then shows the parsed list, or the
 * empty layout when the list is empty. populateMatches gets the same list, and onEnd closes the
 * pull-to-refresh indicator.
 */
package expert.list;

import android.text.TextUtils;
import android.view.View;

import app.data.model.UserInfoCache;
import app.net.ResponseCallback;
import app.util.JsonParser;
import expert.rank.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 方案列表的网络请求回调
 */
public class CategoryListCallback implements ResponseCallback {

    public final PointChoosePlanFragment host;

    public CategoryListCallback(PointChoosePlanFragment host) {
        this.host = host;
    }

    @Override
    public void onSuccess(String resp) throws JSONException {
        host.mBinding.statusViewBinding.recyclerView.scrollToPosition(0);
        host.selectionStates.clear();
        ArrayList<UserInfoCache> availableGroups = ListUtils.clearList(host.selectedLeagues);
        try {
            if (!"null".equals(resp)) {
                JSONArray arr = new JSONArray(resp);
                for (int i = 0; i < arr.length(); i++) {
                    UserInfoCache grp = JsonParser.fromJsonClass(
                            arr.getJSONObject(i).toString(), UserInfoCache.class
                    );
                    // 根据 planType 清空字段
                    if (host.planType == 1) {
                        // planType 1 drops payment and contact, planType 2 (checked below) drops
                        // profile, and any other value keeps all three fields.
                        grp.payment = null;
                        grp.contact = null;
                    }
                    if (host.planType == 2) {
                        grp.profile = null;
                    }
                    List<UserInfoCache> selectedHomes = host.selectedMatches;
                    if (selectedHomes.size() > 0) {
                        UserInfoCache home = selectedHomes.get(0);
                        Objects.requireNonNull(grp);
                        Objects.requireNonNull(home);
                        // the picked match keeps its pick in the reloaded list
                        if (TextUtils.equals(grp.id, home.id)) {
                            // Example: if selectedMatches[0] has id "42" and the reloaded grp also
                            // has id "42", grp takes its retryCount and becomes
                            // selectedMatches[0], so later code holds the fresh object. Only the
                            // first selected entry is compared, and TextUtils.equals also matches
                            // two null ids.
                            grp.retryCount = home.retryCount;
                            selectedHomes.set(0, grp);
                        }
                    }
                    availableGroups.add(grp);
                }
                host.adapter.setList(availableGroups);
                if (availableGroups.size() == 0) {
                    host.adapter.getEmptyLayout().setVisibility(View.VISIBLE);
                }
            }
            // Runs even for a "null" body, then with the list exactly as ListUtils.clearList
            // returned it.
            PointChoosePlanFragment.populateMatches(host, availableGroups);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onFault(String e) {
        return false;
    }

    @Override
    public void onEnd() {
        // Closes the pull-to-refresh indicator when the request ends, whatever the response held.
        host.mBinding.statusViewBinding.refreshLayout.finishRefresh();
    }
}
