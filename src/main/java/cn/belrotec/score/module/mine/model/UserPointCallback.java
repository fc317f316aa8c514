/*
 * Parses a JSON array of plans for the points screen and marks each one as a user plan. Each plan
 * is also set as swipeable or not from the activity's pointType before the plans are loaded into
 * the adapter. The type given at construction, not the page number, chooses between replacing the
 * list (type 1) and appending to it. The activity's pageSize decides when paging stops.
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
import org.json.JSONObject;

public class UserPointCallback implements ResponseCallback {
    public final UserPointActivity activity;
    public final int type;

    public UserPointCallback(UserPointActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        List<ExpertPersonPlansBean> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ExpertPersonPlansBean entity = JsonParser.fromJsonClass(jsonObject.toString(), ExpertPersonPlansBean.class);
                entity.setUser_plan(true);
                // Swiping is off only when pointType is the string "0"; any other value, including
                // null, turns it on.
                entity.setbSwipeMove("0".equals(activity.pointType) ? false : true);
                list.add(entity);
            }

            if (type == 1) {
                activity.adapter.setList(list);
                if (list.size() == 0) {
                    activity.adapter.setEmptyView(R.layout.empty_view);
                }
                activity.pageIndex = 1;
            } else {
                activity.adapter.addData(list);
            }
            // With a pageSize of 10, for example, 10 items advances pageIndex and allows another
            // load, while 9 items ends loading.
            if (list.size() < activity.pageSize) {
                activity.adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                activity.pageIndex++;
                activity.adapter.getLoadMoreModule().loadMoreComplete();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEnd() {

    }

    @Override
    public boolean onFault(String info) {

        return false;
    }
}
