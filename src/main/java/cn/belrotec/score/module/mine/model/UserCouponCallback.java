/*
 * Parses a JSON array of prop items from a paged request and feeds them into the coupon activity's
 * adapter. Page 1 replaces the list and later pages append to it. The activity's pageIndex
 * advances only when a full page arrives, and onEnd stops the title bar's pull-to-refresh spinner.
 */
package cn.belrotec.score.module.mine.model;

import app.databinding.TabContentBinding;
import app.net.ResponseCallback;
import app.util.JsonParser;

import cn.belrotec.score.module.mine.model.bean.UserPropBean;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserCouponCallback implements ResponseCallback {
    public final UserCouponActivity activity;

    public UserCouponCallback(UserCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        List<UserPropBean> list = new ArrayList<>();
        try {
            // A response that is not a JSON array, or that has an element which is not an object,
            // jumps to the catch below, where load-more is marked as failed.
            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject rankJson = jsonArray.getJSONObject(i);
                UserPropBean userPropBean = JsonParser.fromJsonClass(rankJson.toString(), UserPropBean.class);
                list.add(userPropBean);
            }

            // 加载更多
            activity.propAdapter.getLoadMoreModule().setEnableLoadMore(true);
            // Page 1 means a fresh load: the adapter contents are replaced, and an empty result
            // shows the empty_view layout.
            if (activity.pageIndex == 1) {
                activity.propAdapter.setList(list);
                if (list.size() == 0) {
                    activity.propAdapter.setEmptyView(R.layout.empty_view);
                }
                activity.pageIndex = 1;
            } else {
                activity.propAdapter.addData(list);
            }
            // Fewer than 10 items is taken as the last page. For example, 7 items ends paging,
            // while exactly 10 moves pageIndex from 1 to 2 for the next request.
            if (list.size() < 10) {
                activity.propAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                activity.pageIndex++;
                activity.propAdapter.getLoadMoreModule().loadMoreComplete();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.propAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void onEnd() {
        activity.mBinding.titleBar.refreshLayout.finishRefresh();
    }

    @Override
    public boolean onFault(String info) {

        return false;
    }
}
