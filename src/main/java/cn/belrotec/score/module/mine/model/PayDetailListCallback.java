/*
 * Fills the payment history list from a JSON array of records, paging in steps of 10. The refresh
 * indicator is stopped both on success and in onEnd. payMode works as the page counter: when it is
 * 1 the records replace the list, otherwise they are appended, and a full page of 10 increments
 * it.
 */
package cn.belrotec.score.module.mine.model;

import app.databinding.BaseRefreshListBinding;

import app.net.ResponseCallback;

import app.util.JsonParser;

import cn.belrotec.score.module.mine.model.bean.UserPayDetailBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class PayDetailListCallback implements ResponseCallback {
    public final UserPayDetailActivity activity;

    public PayDetailListCallback(UserPayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json) throws JSONException {

        activity.mBinding.refreshLayout.finishRefresh();


        List records = new ArrayList();
        try {
            JSONArray jSONArray = new JSONArray(json);
            for (int i = 0; i < jSONArray.length(); i++) {
                records.add(JsonParser.fromJsonClass(jSONArray.getJSONObject(i).toString(), UserPayDetailBean.class));
            }
            // Load-more is enabled again on every parsed reply, before the page-size check below
            // decides whether to end it.
            activity.payDetailAdapter.getLoadMoreModule().setEnableLoadMore(true);
            if (activity.payMode == 1) {
                activity.payDetailAdapter.setList(records);
                activity.payMode = 1;
            } else {
                activity.payDetailAdapter.addData(records);
            }
            // Example: payMode 1 with 10 records replaces the list and moves payMode to 2; a later
            // reply of 4 records is appended and ends load-more.
            if (records.size() < 10) {
                activity.payDetailAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                activity.payMode += 1;
                activity.payDetailAdapter.getLoadMoreModule().loadMoreComplete();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onFault(String error) {
        return false;
    }

    @Override
    public void onEnd() {
        activity.mBinding.refreshLayout.finishRefresh();
    }
}
