/*
 * Converts a JSON array of minute-stamped rows into list rows and places them ahead of the
 * activity's existing dataList. onSuccess builds the combined list, passes it to getTypeColor,
 * gives it to the adapter, scrolls to the top and hides the back image. It then stores the list in
 * normalCache under selectedCompany. onEnd only closes the refresh indicator.
 */
package cn.belrotec.score.module.main.model.exponential;

import app.adapter3.MultiItemAdapter;

import android.view.View;

import app.util.JsonParser;

import model.IndexHistoryBean;
import model.IndexItem;

import app.net.ResponseCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetailIndexPrependCallback implements ResponseCallback {

    public final MatchIndexDetailActivity activity;

    public DetailIndexPrependCallback(MatchIndexDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean onFault(String reason) {
        return false;
    }

    @Override
    public void onEnd() {
        // reads the activity's static state; the value is not used
        int unused = MatchIndexDetailActivity.indexType;
        activity.mBinding.detailChild.refreshLayout.finishRefresh();
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        List<IndexItem> indexItems = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(response);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject1 = array.getJSONObject(i);
                IndexHistoryBean indexHistoryDatum = JsonParser.fromJsonClass(jsonObject1.toString(), IndexHistoryBean.class);
                IndexItem indexItem = new IndexItem();
                // If the parser returns null, a NullPointerException is thrown here before that
                // row is added.
                Objects.requireNonNull(indexHistoryDatum);
                indexItem.text1 = indexHistoryDatum.value1;
                indexItem.text2 = indexHistoryDatum.value2;
                indexItem.text3 = indexHistoryDatum.value3;
                // A minute of 67 becomes the text "67'".
                indexItem.text4 = indexHistoryDatum.minute + "'";
                indexItems.add(indexItem);
            }
            // The new rows come first and dataList follows. With 3 new rows and 5 held rows the
            // list has 8 entries, and the new rows are at positions 0 to 2. A null dataList leaves
            // only the new rows.
            if (activity.dataList != null) {
                indexItems.addAll(activity.dataList);
            }

            MultiItemAdapter adapter = activity.detailAdapter;
            activity.getTypeColor(indexItems);
            adapter.setList(indexItems);
            activity.mBinding.detailChild.secondList.smoothScrollToPosition(0);
            activity.mBinding.detailChild.backImage.setVisibility(View.GONE);
            // The cache key is read when the response arrives, not when the request was sent.
            activity.normalCache.put(activity.selectedCompany, indexItems);
        } catch (JSONException e) {
            // The exception passes through unchanged. A bad array or a non-object element ends the
            // method before the adapter or the cache is touched.
            throw e;
        }
    }

}
