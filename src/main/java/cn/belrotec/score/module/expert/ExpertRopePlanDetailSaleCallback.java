/*
 * Loads rope plan details into ExpertRopePlanDetailActivity. The parsed response is stored as
 * detailBean, the static bindDetailViews redraws the page from it, and the on-sale list drives the
 * third row and planAdapter. A fault whose body is JSON toasts its "msg" and finishes the
 * activity. onEnd restores statusView to content for every outcome.
 */
package cn.belrotec.score.module.expert;

import app.databinding.ListScreenBinding;

import app.net.ResponseCallback;

import app.util.JsonParser;
import app.util.ToastUtil;
import android.view.View;

import cn.belrotec.score.module.expert.bean.ExpertRopeDetailsBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 方案详情请求回调（更新详情与在售方案列表）
 */
public class ExpertRopePlanDetailSaleCallback implements ResponseCallback {

    public final ExpertRopePlanDetailActivity activity;

    public ExpertRopePlanDetailSaleCallback(ExpertRopePlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String bodyString) {
        ExpertRopeDetailsBean detailsBean = JsonParser.fromJsonClass(bodyString, ExpertRopeDetailsBean.class);
        // Stored first because bindDetailViews gets only the activity and reads the bean from it.
        activity.detailBean = detailsBean;
        ExpertRopePlanDetailActivity.bindDetailViews(activity);

        if (detailsBean.getSaleing() != null) {
            // An empty list still goes to the adapter, clearing it, while the row is hidden.
            activity.mBinding.thirdRowLayout.setVisibility(detailsBean.getSaleing().isEmpty() ? View.GONE : View.VISIBLE);
            activity.planAdapter.setList(detailsBean.getSaleing());
        } else {
            // When the list is null, only the row is hidden and the adapter keeps its old items.
            activity.mBinding.thirdRowLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onFault(String apiError) throws JSONException {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(apiError);
        } catch (JSONException e) {
            e.printStackTrace();
            // A non-JSON error body returns false and leaves the activity open.
            return false;
        }
        if (jsonObject.has("msg")) {
            ToastUtil.showShort(jsonObject.getString("msg"));
        }
        // The activity finishes after any JSON error, toast or not.
        activity.finish();
        return true;
    }

    @Override
    public void onEnd() {
        // Runs after success or fault so the page leaves its loading state.
        activity.mBinding.statusView.showContent();
    }
}
