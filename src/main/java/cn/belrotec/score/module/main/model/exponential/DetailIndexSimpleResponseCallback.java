/*
 * Parses timestamped rows from a JSON array into list rows and stores them as dataList and in
 * expandedCache for selectedCompany. When the activity is not expanded, it also colors the rows,
 * shows them, scrolls to the top and hides the back image. onEnd first calls requestExpandedData.
 * It then finishes the refresh only if expanded is false.
 */
package cn.belrotec.score.module.main.model.exponential;

import app.adapter3.MultiItemAdapter;

import android.view.View;

import app.util.JsonParser;

import app.util.DateUtils;

import model.IndexDataBean;
import model.IndexItem;

import app.net.ResponseCallback;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Same flow as DetailIndexResponseCallback, but it reads IndexDataBean rows and copies their
 * values unchanged.
 */
public class DetailIndexSimpleResponseCallback implements ResponseCallback {

    public final MatchIndexDetailActivity activity;

    public DetailIndexSimpleResponseCallback(MatchIndexDetailActivity activity) {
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
        // Runs before expanded is read, so any change it makes to that flag decides whether the
        // refresh ends here.
        activity.requestExpandedData();
        if (!activity.expanded) {
            activity.mBinding.detailChild.refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        List<IndexItem> indexItems = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(response);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject1 = array.getJSONObject(i);
                IndexDataBean indexDatum = JsonParser.fromJsonClass(jsonObject1.toString(), IndexDataBean.class);
                IndexItem indexItem = new IndexItem();
                // Unlike DetailIndexResponseCallback, a null parse result is rejected with a
                // NullPointerException.
                Objects.requireNonNull(indexDatum);
                indexItem.text1 = indexDatum.value1;
                indexItem.text2 = indexDatum.value2;
                indexItem.text3 = indexDatum.value3;
                try {
                    // Uses the pattern MM-dd HH:mm. A ParseException is printed and the row is
                    // added without this code setting text4.
                    indexItem.text4 = DateUtils.formatTimestamp(indexDatum.time, "MM-dd HH:mm");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                indexItems.add(indexItem);
            }

            // When expanded, only the stored copies below are updated, not the adapter.
            if (!activity.expanded) {
                MultiItemAdapter adapter = activity.detailAdapter;
                activity.getTypeColor(indexItems);
                adapter.setList(indexItems);
                activity.mBinding.detailChild.secondList.smoothScrollToPosition(0);
                activity.mBinding.detailChild.backImage.setVisibility(View.GONE);
            }
            // Set in both states. The prepend callbacks append this list after their own rows.
            activity.dataList = indexItems;
            activity.expandedCache.put(activity.selectedCompany, indexItems);
        } catch (JSONException e) {
            // Parse errors propagate unchanged. If they occur in the loop, dataList and
            // expandedCache keep their previous values.
            throw e;
        }
    }

}
