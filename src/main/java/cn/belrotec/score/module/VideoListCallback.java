/*
 * Handles one page of the video list for the fragment. It parses the JSON array into
 * collected-video beans, wraps them as video items (type 201), and replaces or appends the feed
 * according to the fragment's pageIndex. It works like the fragment's inline list callback and
 * shares pageIndex and the adapter's load-more state with it.
 */
package cn.belrotec.score.module;

import app.net.ResponseCallback;
import app.util.JsonParser;

import entity.ListItem;

import cn.belrotec.score.module.mine.model.bean.VideoCollectBaseBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class VideoListCallback implements ResponseCallback {
    public final UserUniversityFragment fragment;

    public VideoListCallback(UserUniversityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        List<VideoCollectBaseBean> itemBeanList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                VideoCollectBaseBean bean = JsonParser.fromJsonClass(jsonArray.getJSONObject(i).toString(), VideoCollectBaseBean.class);
                itemBeanList.add(bean);
            }
            fragment.adapter.getLoadMoreModule().setEnableLoadMore(true);
            List<ListItem> items = UserUniversityFragment.wrapItems(fragment, itemBeanList, true);
            // Page 1 replaces the whole feed, and later pages append to it.
            if (fragment.pageIndex == 1) {
                fragment.adapter.setList(items);
                fragment.pageIndex = 1;
            } else {
                fragment.adapter.addData(items);
            }
            // Fewer than ten beans ends paging. A full page moves pageIndex on, for example from 1
            // to 2, so that the next load-more asks for the following page.
            if (itemBeanList.size() < 10) {
                fragment.adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                fragment.pageIndex++;
                fragment.adapter.getLoadMoreModule().loadMoreComplete();
            }
            UserUniversityFragment.updateEmptyState(fragment);
        } catch (JSONException e) {
            e.printStackTrace();
            fragment.adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public boolean onFault(String errorMsg) {
        return false;
    }

    @Override
    public void onEnd() {
        // Stops the pull-to-refresh animation.
        fragment.mBinding.refreshLayout.finishRefresh();
    }
}
