/*
 * Loads one page of university items into the activity's shared adapter. It uses the same
 * stale-category check, page-size rule and load-more handling as the collect list. It passes false
 * to buildItems, does not reorder items, and starts no follow-up request on page 1.
 */
package cn.belrotec.score.module.mine.model.footballinfo;

import entity.ListItem;
import app.databinding.ActivityUserUniversityBinding;

import app.net.ResponseCallback;

import app.util.JsonParser;

import cn.belrotec.score.module.mine.model.university.bean.UserUniversityItemBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class UniversityListCallback implements ResponseCallback {

    private final UserRealInfoActivity activity;
    /**
     * Category at request time, used to ignore responses that arrive after a category switch.
     */
    private final int categoryId;

    public UniversityListCallback(UserRealInfoActivity activity) {
        this.activity = activity;
        this.categoryId = activity.categoryId;
    }

    @Override
    public void onSuccess(String json) throws JSONException {
        // Drops a late response from another category, so its items are not mixed into the current
        // list.
        if (categoryId != activity.categoryId) {
            return;
        }
        List<UserUniversityItemBean> list = new ArrayList<>();
        try {
            // A body that is not an array, or an element that is not an object, throws
            // JSONException. That is caught below, so load-more, page and the list stay unchanged.
            JSONArray dataArray = new JSONArray(json);
            for (int i = 0; i < dataArray.length(); ++i) {
                UserUniversityItemBean bean = JsonParser.fromJsonClass(dataArray.getJSONObject(i).toString(), UserUniversityItemBean.class);
                list.add(bean);
            }
            // Re-enabled on each successful page, since an earlier short page may have ended
            // load-more.
            activity.collectAdapter.getLoadMoreModule().setEnableLoadMore(true);
            List<ListItem> listItems = UserRealInfoActivity.buildItems(activity,list, false);
            if (activity.page == 1) {
                activity.collectAdapter.setList(listItems);
                activity.page = 1;
            } else {
                activity.collectAdapter.addData(listItems);
            }

            // A page of 10 items moves page from 2 to 3 and keeps load-more open. A page of 4 ends
            // load-more and leaves page at 2.
            if (list.size() < 10) {
                activity.collectAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                activity.page++;
                activity.collectAdapter.getLoadMoreModule().loadMoreComplete();
            }
            UserRealInfoActivity.updateEmptyState(activity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onFault(String msg) {
        // Marks load-more as failed only for later pages of the current category. A failed first
        // page changes nothing here.
        if (activity.page > 1 && categoryId == activity.categoryId) {
            activity.collectAdapter.getLoadMoreModule().loadMoreFail();
        }
        return false;
    }

    @Override
    public void onEnd() {
        UserRealInfoActivity activity = this.activity;
        // Finishes the refresh layout's refresh after either outcome.
        activity.mBinding.refreshLayout.finishRefresh();
    }

}
