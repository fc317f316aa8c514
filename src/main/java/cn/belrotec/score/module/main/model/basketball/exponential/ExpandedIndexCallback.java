/*
 * Turns a response of extra index records into rows for the basketball index detail screen while
 * it is expanded. Each JSON entry becomes an item with three values and a minute. The activity's
 * loadedItems are appended after these rows, and the merged list is colored, shown and cached for
 * the current company. It writes straight into the activity's public fields, so it relies on
 * initEventAndData having set up the binding and detailAdapter.
 */
package cn.belrotec.score.module.main.model.basketball.exponential;

import model.IndexItem;
import model.IndexRecordBean;
import app.net.ResponseCallback;
import app.util.JsonParser;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExpandedIndexCallback implements ResponseCallback {
    private final MatchBasketBallIndexDetailActivity activity;

    public ExpandedIndexCallback(MatchBasketBallIndexDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) throws JSONException {
        List<IndexItem> datas = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(data);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // Each entry is re-serialized and mapped into a record bean. text4 takes the
                // record's minute rather than a formatted time.
                IndexRecordBean record = JsonParser.fromJsonClass(object.toString(), IndexRecordBean.class);
                IndexItem indexItem = new IndexItem();
                indexItem.text1 = record.value1;
                indexItem.text2 = record.value2;
                indexItem.text3 = record.value3;
                indexItem.text4 = record.minute;
                datas.add(indexItem);
            }
            // The already loaded records follow the additional ones.
            List aboveList = activity.loadedItems;
            if (aboveList != null) {
                datas.addAll(aboveList);
            }
            BaseQuickAdapter adapter = activity.detailAdapter;
            // Coloring runs on the merged list, so the last new row is compared with the first
            // loaded row instead of getting the neutral color.
            activity.getTypeColor(datas);
            adapter.setList(datas);
            activity.mBinding.detailChild.secondList.smoothScrollToPosition(0);
            activity.mBinding.detailChild.backImage.setVisibility(View.GONE);
            // The merged list goes into normalCache under the current company id, the map that the
            // collapse branch of onClick reads.
            activity.normalCache.put(activity.selectedCompany, datas);
        } catch (JSONException e) {
            // Parse failures leave onSuccess unchanged, before any adapter or cache update.
            throw e;
        }
    }

    @Override
    public boolean onFault(String errorMsg) {
        return false;
    }

    @Override
    public void onEnd() {
        // Stops the refresh indicator once the request ends.
        activity.mBinding.detailChild.refreshLayout.finishRefresh();
    }
}
