/*
 * Loads plan details into ExpertPlanDetailActivity. onSuccess parses the body, stores the bean on
 * the activity, has the activity's static bindDetailViews redraw from it, then refreshes the
 * on-sale plan row. A fault with a JSON body shows its "msg" and closes the activity. onEnd always
 * returns the status view to its content state.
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
public class ExpertPlanDetailReloadCallback implements ResponseCallback {

    public final ExpertPlanDetailActivity activity;

    public ExpertPlanDetailReloadCallback(ExpertPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String bodyString) {
        ExpertRopeDetailsBean detailsBean = JsonParser.fromJsonClass(bodyString, ExpertRopeDetailsBean.class);
        // Assigned before bindDetailViews because that method receives only the activity and reads
        // the details from it.
        activity.detailBean = detailsBean;
        ExpertPlanDetailActivity.bindDetailViews(activity);

        if (detailsBean.getSaleing() != null) {
            // An empty list hides the row but is still handed to the adapter, so earlier entries
            // are cleared as well.
            activity.mBinding.thirdRowLayout.setVisibility(detailsBean.getSaleing().isEmpty() ? View.GONE : View.VISIBLE);
            activity.planAdapter.setList(detailsBean.getSaleing());
        } else {
            // With no on-sale list the adapter keeps its previous items; only the row is hidden.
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
            // An error body that is not JSON returns false, meaning this callback did not handle
            // it, and the activity stays open.
            return false;
        }
        if (jsonObject.has("msg")) {
            ToastUtil.showShort(jsonObject.getString("msg"));
        }
        // Once the error body parses, the screen closes whether or not a "msg" was present.
        activity.finish();
        return true;
    }

    @Override
    public void onEnd() {
        // Runs for success and fault alike, so the loading state is dismissed either way.
        activity.mBinding.statusView.showContent();
    }
}
