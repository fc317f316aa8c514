/*
 * Reloads rope plan details into ExpertRopePlanDetailActivity. onSuccess parses the body, stores
 * it as detailBean, redraws through bindDetailViews, and then sets the third row and planAdapter
 * from the on-sale list. A fault with a JSON body toasts its "msg" and finishes the activity.
 * onEnd always switches statusView back to content.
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
public class ExpertRopePlanReloadCallback implements ResponseCallback {

    public final ExpertRopePlanDetailActivity activity;

    public ExpertRopePlanReloadCallback(ExpertRopePlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String bodyString) {
        ExpertRopeDetailsBean detailsBean = JsonParser.fromJsonClass(bodyString, ExpertRopeDetailsBean.class);
        // Set before bindDetailViews, which is passed only the activity and reads detailBean from
        // it.
        activity.detailBean = detailsBean;
        ExpertRopePlanDetailActivity.bindDetailViews(activity);

        if (detailsBean.getSaleing() != null) {
            // An empty list hides the row and is still passed on, so the adapter is emptied too.
            activity.mBinding.thirdRowLayout.setVisibility(detailsBean.getSaleing().isEmpty() ? View.GONE : View.VISIBLE);
            activity.planAdapter.setList(detailsBean.getSaleing());
        } else {
            // A null list hides the row without touching the adapter's items.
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
            // Returns false for an error body that is not JSON, and the screen stays open.
            return false;
        }
        if (jsonObject.has("msg")) {
            ToastUtil.showShort(jsonObject.getString("msg"));
        }
        // After a parsed error the activity closes, whether or not a toast was shown.
        activity.finish();
        return true;
    }

    @Override
    public void onEnd() {
        // Runs after both success and fault, so the loading state always ends.
        activity.mBinding.statusView.showContent();
    }
}
