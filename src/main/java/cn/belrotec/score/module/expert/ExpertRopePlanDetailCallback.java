/*
 * Handles the response for a plan's detail page. onSuccess() parses the detail, stores it on the
 * activity and binds the views through bindDetailViews(). It also shows or hides the row of plans
 * on sale. onFault() shows the server message and closes the page. onEnd() always shows the status
 * view's content.
 */
package cn.belrotec.score.module.expert;

import android.view.View;

import app.util.JsonParser;

import app.util.ToastUtil;

import app.databinding.ListScreenBinding;

import app.net.ResponseCallback;

import cn.belrotec.score.module.expert.bean.ExpertRopeDetailsBean;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpertRopePlanDetailCallback implements ResponseCallback {
    public final ExpertRopePlanDetailActivity activity;
    public ExpertRopePlanDetailCallback(ExpertRopePlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
            ExpertRopeDetailsBean bean = JsonParser.fromJsonClass(response, ExpertRopeDetailsBean.class);
            // The bean is stored on the activity before the static binder runs, and the binder
            // receives only the activity.
            activity.detailBean = bean;
            ExpertRopePlanDetailActivity.bindDetailViews(activity);
            // A null sale list hides the third row and leaves the adapter untouched. An empty list
            // hides the row but still clears the adapter.
            if (bean.getSaleing() != null) {
                activity.mBinding.thirdRowLayout.setVisibility(bean.getSaleing().isEmpty()?View.GONE:View.VISIBLE);
                activity.planAdapter.setList(bean.getSaleing());
            } else {
                activity.mBinding.thirdRowLayout.setVisibility(View.GONE);
            }

    }

    @Override
    public boolean onFault(String response) throws JSONException {
        JSONObject json;
        try {
            json = new JSONObject(response);
        } catch (JSONException e) {
            e.printStackTrace();
            // If the body is not JSON, false is returned and the activity stays open.
            return false;
        }
        if (json.has("msg")) {
            ToastUtil.showLong(json.getString("msg"));
        }
        // Any JSON fault body closes the page, whether or not it carried a "msg". Returning true
        // marks the fault as handled.
        activity.finish();
        return true;
    }

    @Override
    public void onEnd() {
        activity.mBinding.statusView.showContent();
    }
}
