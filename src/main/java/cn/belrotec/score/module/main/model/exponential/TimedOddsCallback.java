/*
 * Handles the first over/under odds response (index type 2), turning each JSON object into a row
 * whose fourth column is a formatted time. The rows always replace the activity's dataList and its
 * expandedCache entry for the selected company, but they are displayed only while the list is
 * collapsed. onEnd then calls requestExpandedData, which sends the running-rows request only when
 * expanded is true.
 */
package cn.belrotec.score.module.main.model.exponential;

import model.IndexItem;
import model.IndexMatchBean;

import app.net.ResponseCallback;

import app.util.DateUtils;
import app.util.JsonParser;

import android.view.View;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TimedOddsCallback implements ResponseCallback {
    private final MatchIndexDetailActivity activity;

    public TimedOddsCallback(MatchIndexDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnd() {
        // When expanded is true, this leaves the refresh indicator running while the running-rows
        // request just sent is in flight.
        activity.requestExpandedData();
        if (!activity.expanded) {
            activity.mBinding.detailChild.refreshLayout.finishRefresh();
        }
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
                IndexMatchBean record = JsonParser.fromJsonClass(jsonObject.toString(), IndexMatchBean.class);
                IndexItem item = new IndexItem();
                item.text1 = record.value1;
                item.text2 = record.value2;
                item.text3 = record.value3;
                try {
                    // Times are formatted as month-day hour:minute; if parsing fails, the row is
                    // still added with this label unset.
                    item.text4 = DateUtils.formatTimestamp(record.time, "MM-dd HH:mm");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                list.add(item);
            }
            if (!activity.expanded) {
                activity.detailAdapter.setList(activity.getTypeColor(list));
                activity.mBinding.detailChild.secondList.smoothScrollToPosition(0);
                activity.mBinding.detailChild.backImage.setVisibility(View.GONE);
            }
            activity. dataList = list;
            activity. expandedCache.put(activity.selectedCompany, list);
        } catch (JSONException e) {
            throw e;
        }
    }
}
