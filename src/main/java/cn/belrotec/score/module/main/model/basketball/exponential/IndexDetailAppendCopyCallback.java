/*
 * Builds IndexItem rows from a JSON array of older index records and shows them ahead of the
 * activity's current rows. After the loop, loadedItems is appended behind the fetched rows. The
 * whole list is coloured, set on the detail adapter, and scrolled to the top. The list is then
 * cached in normalCache for the selected company, and onEnd ends the refresh animation.
 */
package cn.belrotec.score.module.main.model.basketball.exponential;

import app.adapter3.MultiItemAdapter;

import android.view.View;

import model.IndexItem;
import model.IndexRecordBean;

import app.util.JsonParser;

import app.net.ResponseCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 往前追加查看回调

public class IndexDetailAppendCopyCallback implements ResponseCallback {
    public final MatchBasketBallIndexDetailActivity activity;

    /*
    构造方法
     */
    public IndexDetailAppendCopyCallback(MatchBasketBallIndexDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnd() {
        activity.mBinding.detailChild.refreshLayout.finishRefresh();
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        ArrayList<IndexItem> items = new ArrayList<>();

        try {
            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                IndexRecordBean dataBean = JsonParser.fromJsonClass(object.toString(), IndexRecordBean.class);

                // 数据模型变化
                IndexItem item = new IndexItem();
                item.text1 = dataBean.value1;
                item.text2 = dataBean.value2;
                item.text3 = dataBean.value3;
                // text4 takes the record's minute straight across, without any date formatting.
                item.text4 = dataBean.minute;
                items.add(item);
            }

            // With no loaded rows the list holds only the fetched records; otherwise 4 fetched and
            // 6 loaded rows give 10, with the fetched ones at 0 to 3.
            if (activity.loadedItems != null) {
                items.addAll(activity.loadedItems);
            }

            // 加载完毕，更新UI
            MultiItemAdapter adapter = activity.detailAdapter;
            activity.getTypeColor(items);
            adapter.setList(items);
            // Scrolling to position 0 brings the newly prepended rows into view, and the back
            // image is hidden.
            activity.mBinding.detailChild.secondList.smoothScrollToPosition(0);
            activity.mBinding.detailChild.backImage.setVisibility(View.GONE);

            // The normalCache entry for this company is replaced by the combined list, not merged
            // with an earlier one.
            activity.normalCache.put(activity.selectedCompany, items);
        } catch (JSONException e) {
            throw e;
        }
    }

    @Override
    public boolean onFault(String message) {
        return false;
    }
}
