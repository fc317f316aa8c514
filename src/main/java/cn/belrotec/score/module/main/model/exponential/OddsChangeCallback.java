/*
 * Handles the running-odds response that requestExpandedData asks for when the index type is 0. It
 * turns each JSON object into a row, puts those rows ahead of the activity's dataList, and colours
 * and shows the merged list. It then scrolls to the top and caches the merged list under the
 * selected company. onEnd stops the refresh indicator once the request is finished.
 */
package cn.belrotec.score.module.main.model.exponential;

import model.IndexItem;
import model.IndexRecordBean;

import app.net.ResponseCallback;

import app.util.JsonParser;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OddsChangeCallback implements ResponseCallback {
    private final MatchIndexDetailActivity activity;

    public OddsChangeCallback(MatchIndexDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnd() {
        activity.mBinding.detailChild.refreshLayout.finishRefresh();
    }

    @Override
    public boolean onFault(String errorMsg) {
        return false;
    }

    @Override
    public void onSuccess(String bodyString) throws JSONException {
        List<IndexItem> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(bodyString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                IndexRecordBean record = JsonParser.fromJsonClass(jsonObject.toString(), IndexRecordBean.class);
                IndexItem item = new IndexItem();
                item.text1 = record.value1;
                item.text2 = record.value2;
                item.text3 = record.value3;
                // The minute becomes a label ending in an apostrophe, so 67 shows as 67'.
                item.text4 = record.minute + "'";
                list.add(item);
            }
            // New rows come first and the dataList rows follow; dataList itself is left unchanged,
            // so every call merges with the same base.
            if (activity.dataList != null) {
                list.addAll(activity.dataList);
            }

            activity.detailAdapter.setList(activity.getTypeColor(list));
            activity.mBinding.detailChild.secondList.smoothScrollToPosition(0);
            activity.mBinding.detailChild.backImage.setVisibility(View.GONE);
            activity. normalCache.put(activity.selectedCompany, list);
        } catch (JSONException e) {
            throw e;
        }
    }
}
