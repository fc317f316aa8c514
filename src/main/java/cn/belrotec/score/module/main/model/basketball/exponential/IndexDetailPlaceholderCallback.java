/*
 * Loads an index history for the selected company and turns each JSON object into an IndexItem,
 * showing its timestamp as month-day hour:minute. The rows are always saved as
 * activity.loadedItems and in expandedCache for that company. They reach the screen only while the
 * activity is not expanded. onEnd asks the activity for its expanded data and stops the refresh
 * animation only when not expanded.
 */
package cn.belrotec.score.module.main.model.basketball.exponential;

import app.adapter3.MultiItemAdapter;

import android.view.View;

import model.IndexDataBean;
import model.IndexItem;

import app.util.JsonParser;

import app.util.DateUtils;

import app.net.ResponseCallback;

import java.text.ParseException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 占位
 */

public class IndexDetailPlaceholderCallback implements ResponseCallback {
    public final MatchBasketBallIndexDetailActivity activity;

    /*
    构造方法
     */
    public IndexDetailPlaceholderCallback(MatchBasketBallIndexDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnd() {
        // requestExpandedData runs before the expanded check, so it is requested whatever state
        // the activity is in.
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
                JSONObject object = jsonArray.getJSONObject(i);

                IndexDataBean dataBean = JsonParser.fromJsonClass(object.toString(), IndexDataBean.class);


                // 数据模型变化
                IndexItem item = new IndexItem();
                item.text1 = dataBean.value1;
                item.text2 = dataBean.value2;
                item.text3 = dataBean.value3;
                try {
                    // If the timestamp fails to parse, the stack trace is printed and text4 keeps
                    // the default IndexItem gives it; the row is still added.
                    item.text4 = DateUtils.formatTimestamp(dataBean.time, "MM-dd HH:mm");
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                items.add(item);
            }


            // 数据加载完成，更新UI
            if (!activity.expanded) {
                MultiItemAdapter adapter = activity.detailAdapter;
                activity.getTypeColor(items);
                adapter.setList(items);
                activity.mBinding.detailChild.secondList.smoothScrollToPosition(0);
                activity.mBinding.detailChild.backImage.setVisibility(View.GONE);
            }

            // These rows are what the append callbacks place after newly fetched older records.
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
