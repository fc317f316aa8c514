/*
 * Refreshes the plan detail screen after a request. The parsed bean becomes activity.detailBean,
 * bindDetailViews redraws the details from it, and the third row and planAdapter follow the
 * on-sale list. On a parsable fault the "msg" is toasted and the activity finishes. onEnd switches
 * statusView back to content.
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
public class ExpertPlanDetailSaleCallback implements ResponseCallback {

    public final ExpertPlanDetailActivity activity;

    public ExpertPlanDetailSaleCallback(ExpertPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String bodyString) {
        ExpertRopeDetailsBean detailsBean = JsonParser.fromJsonClass(bodyString, ExpertRopeDetailsBean.class);
        // Must be set before the static bind call, which takes only the activity and reads
        // detailBean from it.
        activity.detailBean = detailsBean;
        ExpertPlanDetailActivity.bindDetailViews(activity);

        if (detailsBean.getSaleing() != null) {
            // An empty list hides the row and clears the adapter; a non-empty one, for example two
            // plans, shows the row with two items.
            activity.mBinding.thirdRowLayout.setVisibility(detailsBean.getSaleing().isEmpty() ? View.GONE : View.VISIBLE);
            activity.planAdapter.setList(detailsBean.getSaleing());
        } else {
            // A null list only hides the row; adapter contents are left unchanged.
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
            // If the error text is not JSON, false is returned and the screen is not closed.
            return false;
        }
        if (jsonObject.has("msg")) {
            ToastUtil.showShort(jsonObject.getString("msg"));
        }
        activity.finish();
        // Returns true after finishing the activity, with or without a message toast.
        return true;
    }

    @Override
    public void onEnd() {
        // Called on both outcomes so the status view never stays in its loading state.
        activity.mBinding.statusView.showContent();
    }
}
