/*
 * Parses timestamped rows from a JSON array, with the second value negated-formatted, and keeps
 * them as the activity's dataList. The rows are also stored in expandedCache under
 * selectedCompany. They are shown in the list only while the activity is not expanded. The prepend
 * callbacks later place their own rows ahead of this dataList. onEnd calls requestExpandedData
 * each time it runs and closes the refresh indicator only when not expanded.
 */
package cn.belrotec.score.module.main.model.exponential;

import app.adapter3.MultiItemAdapter;

import android.view.View;

import app.util.JsonParser;

import app.util.AppUtils;

import app.util.DateUtils;

import model.IndexItem;
import model.IndexRowBean;

import app.net.ResponseCallback;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetailIndexResponseCallback implements ResponseCallback {

    public final MatchIndexDetailActivity activity;

    public DetailIndexResponseCallback(MatchIndexDetailActivity activity) {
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
        // This call comes before the expanded check, so the check sees any change it makes to
        // expanded.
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
                IndexRowBean indexRowBean = JsonParser.fromJsonClass(jsonObject1.toString(), IndexRowBean.class);
                // The handicap line is replaced by its formatNegated form before it is copied
                // into the row.
                String value2 = AppUtils.formatNegated(indexRowBean.value2);
                // The bean keeps the reformatted value as well as the row.
                indexRowBean.value2 = value2;
                IndexItem indexItem = new IndexItem();
                indexItem.text1 = indexRowBean.value1;
                indexItem.text2 = indexRowBean.value2;
                indexItem.text3 = indexRowBean.value3;
                try {
                    // Formats the time with the pattern MM-dd HH:mm. On a ParseException the trace
                    // is printed, text4 is not assigned by this code, and the row is still added.
                    indexItem.text4 = DateUtils.formatTimestamp(indexRowBean.time, "MM-dd HH:mm");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                indexItems.add(indexItem);
            }

            // While expanded, the rows are stored but the visible list, scroll position and back
            // image are left unchanged.
            if (!activity.expanded) {
                MultiItemAdapter adapter = activity.detailAdapter;
                activity.getTypeColor(indexItems);
                adapter.setList(indexItems);
                activity.mBinding.detailChild.secondList.smoothScrollToPosition(0);
                activity.mBinding.detailChild.backImage.setVisibility(View.GONE);
            }
            // dataList is replaced in both states. The prepend callbacks read this list and append
            // it after their history rows.
            activity.dataList = indexItems;
            // Cached under the company selected when the response is handled.
            activity.expandedCache.put(activity.selectedCompany, indexItems);
        } catch (JSONException e) {
            // A malformed array ends the method before dataList or the cache is updated.
            throw e;
        }
    }

}
