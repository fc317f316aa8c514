/*
 * Fetches index entries for the selected company and maps each one to an IndexItem row. The
 * handicap text is negated, and the time is formatted as month-day hour:minute. The visible list
 * is replaced only when the activity is not expanded. Either way, the rows become
 * activity.loadedItems and the expandedCache entry for that company. onEnd then triggers the
 * activity's expanded request and ends the refresh animation only when not expanded.
 */
package cn.belrotec.score.module.main.model.basketball.exponential;

import app.adapter3.MultiItemAdapter;

import android.view.View;

import model.IndexEntry;
import model.IndexItem;

import app.util.JsonParser;

import app.util.AppUtils;

import app.util.DateUtils;

import app.net.ResponseCallback;

import java.text.ParseException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IndexDetailReplaceCallback implements ResponseCallback {
    public final MatchBasketBallIndexDetailActivity activity;

    /*
    构造方法
     */
    public IndexDetailReplaceCallback(MatchBasketBallIndexDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnd() {
        // The expanded request is issued first; when the activity is expanded, the refresh
        // indicator is left for that request's handling.
        activity.requestExpandedData();
        if (!activity.expanded) {
            activity.mBinding.detailChild.refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onSuccess(String response) throws JSONException {

        ArrayList<IndexItem> items = new ArrayList<>();

        try {
            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                IndexEntry entry = JsonParser.fromJsonClass(jsonObject.toString(), IndexEntry.class);

                // The handicap line is passed through formatNegated before it becomes the row text.
                entry.value2 = AppUtils.formatNegated(entry.value2);

                // 变化成前端数据模型
                IndexItem item = new IndexItem();
                item.text1 = entry.value1;
                item.text2 = entry.value2;
                item.text3 = entry.value3;
                try {
                    // A ParseException only prints its stack trace, leaving text4 at its default
                    // while the rest of the row is kept.
                    item.text4 = DateUtils.formatTimestamp(entry.time, "MM-dd HH:mm");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                items.add(item);
            }

            // 数据加载完，更新UI
            if (!activity.expanded) {
                MultiItemAdapter adapter = activity.detailAdapter;
                activity.getTypeColor(items);
                adapter.setList(items);
                activity.mBinding.detailChild.secondList.smoothScrollToPosition(0);
                activity.mBinding.detailChild.backImage.setVisibility(View.GONE);
            }

            // Storing these rows lets the append callbacks put them after older records they fetch
            // later.
            activity.loadedItems = items;
            activity.expandedCache.put(activity.selectedCompany, items);
        } catch (JSONException e) {
            throw e;
        }
    }

    @Override
    public boolean onFault(String message) {
        return false;
    }
}
