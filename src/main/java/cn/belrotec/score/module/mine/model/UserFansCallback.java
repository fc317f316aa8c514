/*
 * Turns a JSON array response into fan entries for the fans list. Page 1 replaces the adapter
 * contents and later pages append to them. The activity's page counter moves forward only after a
 * full page of 10. The refresh spinner is stopped both when a success arrives and again in onEnd.
 */
package cn.belrotec.score.module.mine.model;

import app.databinding.BaseRefreshListBinding;
import app.net.ResponseCallback;
import app.util.JsonParser;

import cn.belrotec.score.module.mine.model.bean.UserFansBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserFansCallback implements ResponseCallback {
    public final UserFansActivity activity;

    public UserFansCallback(UserFansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        activity.mBinding.refreshLayout.finishRefresh();
        List<UserFansBean> list = new ArrayList<>();
        try {
            // A malformed response is only logged here; the load-more state is not changed in that
            // case.
            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject rankJson = jsonArray.getJSONObject(i);
                UserFansBean userFansBean = JsonParser.fromJsonClass(rankJson.toString(), UserFansBean.class);
                list.add(userFansBean);
            }

            // 加载更多
            activity.adapter.getLoadMoreModule().setEnableLoadMore(true);
            if (activity.page == 1) {
                activity.adapter.setList(list);
                activity.page = 1;
            } else {
                activity.adapter.addData(list);
            }
            // For example, 4 entries marks the list as fully loaded, while 10 entries moves page
            // from 1 to 2 and lets load-more run again.
            if (list.size() < 10) {
                activity.adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                activity.page++;
                activity.adapter.getLoadMoreModule().loadMoreComplete();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEnd() {
        activity.mBinding.refreshLayout.finishRefresh();
    }

    @Override
    public boolean onFault(String info) {

        return false;
    }
}
