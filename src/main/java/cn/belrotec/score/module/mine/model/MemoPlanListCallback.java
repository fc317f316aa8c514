/*
 * Loads one page of the memo plan list into the activity's plan adapter and advances its paging
 * state. Each array element becomes an ExpertPersonPlansBean marked as a user plan, with swiping
 * enabled unless the activity's pointType is "0". A refresh value of 1 replaces the list and
 * resets pageIndex to 1; any other value appends.
 */
package cn.belrotec.score.module.mine.model;

import app.net.ResponseCallback;

import app.util.JsonParser;

import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;

public class MemoPlanListCallback implements ResponseCallback {
    public final UserMemoPointActivity activity;
    public final int refresh;

    public MemoPlanListCallback(UserMemoPointActivity activity, int refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(String json) throws JSONException {
        List plans = new ArrayList();
        try {
            JSONArray jSONArray = new JSONArray(json);
            for (int i = 0; i < jSONArray.length(); i++) {
                ExpertPersonPlansBean userPointBean = JsonParser.fromJsonClass(jSONArray.getJSONObject(i).toString(), ExpertPersonPlansBean.class);
                userPointBean.setUser_plan(true);
                userPointBean.setbSwipeMove(!"0".equals(activity.pointType));
                plans.add(userPointBean);
            }
            if (refresh == 1) {
                activity.planAdapter.setList(plans);
                // Only a refresh shows the empty layout; an empty appended page just leaves the
                // existing rows.
                if (plans.size() == 0) {
                    activity.planAdapter.setEmptyView(R.layout.empty_view);
                }
                activity.pageIndex = 1;
            } else {
                activity.planAdapter.addData(plans);
            }
            // A page shorter than pageSize means there is no more data, so load-more is ended; a
            // full page advances pageIndex for the next request. Example: a refresh with pageSize
            // 10 that returns 10 plans sets pageIndex to 1, then to 2.
            if (plans.size() < activity.pageSize) {
                activity.planAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                activity.pageIndex += 1;
                activity.planAdapter.getLoadMoreModule().loadMoreComplete();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onFault(String errorStr) {
        return false;
    }

    @Override
    public void onEnd() {
    }
}
