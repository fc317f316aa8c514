/*
 * Loads one page of collect items into the activity's paged adapter. The category id is captured
 * at construction and checked on each callback, so responses for a category the user has left are
 * dropped. Page 1 replaces the list and then either opens the comment dialog or requests sign
 * status. Later pages are appended, and a page of fewer than 10 items ends load-more.
 */
package cn.belrotec.score.module.mine.model.footballinfo;

import entity.ListItem;
import app.databinding.ActivityUserUniversityBinding;

import app.net.ResponseCallback;

import app.util.JsonParser;

import android.text.TextUtils;

import cn.belrotec.score.module.mine.model.bean.VideoCollectBaseBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ListLoadCallback implements ResponseCallback {

    private final UserRealInfoActivity activity;
    /**
     * Category at request time, compared with the activity's current value to discard stale
     * responses.
     */
    private final int categoryId;

    public ListLoadCallback(UserRealInfoActivity activity) {
        this.activity = activity;
        this.categoryId = activity.categoryId;
    }

    @Override
    public void onSuccess(String json) throws JSONException {
        if (categoryId != activity.categoryId) {
            return;
        }
        List<VideoCollectBaseBean> list = new ArrayList<>();
        try {
            JSONArray dataArray = new JSONArray(json);
            boolean isContains = false;
            for (int i = 0; i < dataArray.length(); ++i) {
                VideoCollectBaseBean bean = JsonParser.fromJsonClass(dataArray.getJSONObject(i).toString(), VideoCollectBaseBean.class);
                // Example: with matchId "12", the item with id 12 moves to the front and the rest
                // keep their order. If matchId is non-numeric, parseInt throws.
                if (!TextUtils.isEmpty(activity.matchId) && bean.getId() == Integer.parseInt(activity.matchId)) {//当前赛事ID对应的数据放到列表首位
                    list.add(0, bean);
                    isContains = true;
                } else {
                    list.add(bean);
                }
            }
            // Load-more is re-enabled on each successful page, because loadMoreEnd on an earlier
            // page may have stopped it.
            activity.collectAdapter.getLoadMoreModule().setEnableLoadMore(true);
            List<ListItem> listItems = UserRealInfoActivity.buildItems(activity,list, true);
            if (activity.page == 1) {
                activity.collectAdapter.setList(listItems);
                activity.page = 1;
                // The comment dialog opens only when the matched item was in this first page.
                // Otherwise sign status is requested instead.
                if (isContains) {
                    UserRealInfoActivity.showCommentDialog(activity);
                } else {
                    UserRealInfoActivity.requestSignStatus(activity);
                }
            } else {
                activity.collectAdapter.addData(listItems);
            }

            // The count is taken from the beans, not from the built items. With 10 beans, page
            // goes from 1 to 2 and load-more stays open. With 7, load-more ends and page is not
            // advanced.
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
        // Only a failed later page is marked on load-more, and only while the category is
        // unchanged. A failed first page leaves the adapter untouched.
        if (activity.page > 1 && categoryId == activity.categoryId) {
            activity.collectAdapter.getLoadMoreModule().loadMoreFail();
        }
        return false;
    }

    @Override
    public void onEnd() {
        UserRealInfoActivity activity = this.activity;
        // Finishes the refresh layout's refresh whether the request succeeded or failed.
        activity.mBinding.refreshLayout.finishRefresh();
    }

}
