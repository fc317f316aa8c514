/*
 * Parses minute-stamped history rows from a JSON array and prepends them to the activity's
 * dataList. The merged list is colored by getTypeColor, shown through detailAdapter and cached in
 * normalCache for selectedCompany. Showing it also scrolls to the top and hides the back image.
 * onEnd closes the refresh indicator whether or not parsing worked.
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

public class DetailIndexPrependCopyCallback implements ResponseCallback {

    public final MatchIndexDetailActivity activity;

    public DetailIndexPrependCopyCallback(MatchIndexDetailActivity activity) {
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
                // A null parse result stops the loop with a NullPointerException.
                Objects.requireNonNull(indexHistoryDatum);
                indexItem.text1 = indexHistoryDatum.value1;
                indexItem.text2 = indexHistoryDatum.value2;
                indexItem.text3 = indexHistoryDatum.value3;
                // Appends an apostrophe to the minute, so 12 displays as "12'".
                indexItem.text4 = indexHistoryDatum.minute + "'";
                indexItems.add(indexItem);
            }
            // Existing rows go after the new ones. Two history rows and four held rows give six,
            // with the history rows first. A null dataList contributes nothing.
            if (activity.dataList != null) {
                indexItems.addAll(activity.dataList);
            }

            MultiItemAdapter adapter = activity.detailAdapter;
            activity.getTypeColor(indexItems);
            adapter.setList(indexItems);
            activity.mBinding.detailChild.secondList.smoothScrollToPosition(0);
            activity.mBinding.detailChild.backImage.setVisibility(View.GONE);
            // The key is whatever company is selected when the response is handled.
            activity.normalCache.put(activity.selectedCompany, indexItems);
        } catch (JSONException e) {
            // Rethrown as is. A parse failure here leaves the adapter and normalCache unchanged if
            // it happens before those lines.
            throw e;
        }
    }

}
