/*
 * Builds the base index rows for index type 2 from a JSON array, each row with three values and a
 * formatted timestamp, and shows them only while the list is collapsed. In either state the rows
 * become the activity's loadedItems and are cached for the current company. When the request ends,
 * it calls requestExpandedData, which does nothing unless the list is expanded.
 */
package cn.belrotec.score.module.main.model.basketball.exponential;

import model.IndexItem;
import model.IndexJsonBean;
import app.net.ResponseCallback;
import app.util.DateUtils;
import app.util.JsonParser;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.view.View;

import java.text.ParseException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NormalIndexCallback implements ResponseCallback {
    private final MatchBasketBallIndexDetailActivity activity;

    public NormalIndexCallback(MatchBasketBallIndexDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) throws JSONException {
        ArrayList<IndexItem> datas = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(data);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                IndexJsonBean record = JsonParser.fromJsonClass(object.toString(), IndexJsonBean.class);
                IndexItem indexItem = new IndexItem();
                indexItem.text1 = record.value1;
                indexItem.text2 = record.value2;
                indexItem.text3 = record.value3;
                // A timestamp that fails to parse leaves text4 unset, but the row is still kept.
                try {
                    indexItem.text4 = DateUtils.formatTimestamp(record.time, "MM-dd HH:mm");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                datas.add(indexItem);
            }
            // While expanded, the displayed list is left as is; these rows are only stored.
            if (!activity.expanded) {
                BaseQuickAdapter adapter = activity.detailAdapter;
                activity.getTypeColor(datas);
                adapter.setList(datas);
                activity.mBinding.detailChild.secondList.smoothScrollToPosition(0);
                activity.mBinding.detailChild.backImage.setVisibility(View.GONE);
            }
            activity.loadedItems = datas;
            // The base rows are stored in expandedCache under the current company id.
            activity.expandedCache.put(activity.selectedCompany, datas);
        } catch (JSONException e) {
            throw e;
        }
    }

    @Override
    public boolean onFault(String errorMsg) {
        return false;
    }

    @Override
    public void onEnd() {
        // This runs after every normal request, but the chained expanded load proceeds only in the
        // expanded state. The refresh indicator is stopped here only when the list is collapsed.
        activity.requestExpandedData();
        if (!activity.expanded) {
            activity.mBinding.detailChild.refreshLayout.finishRefresh();
        }
    }
}
