/*
 * Refreshes a plan's detail on ExpertPlanDetailActivity1. The success body is parsed into
 * ExpertPlanDetailsBean, assigned to the activity's planDetails and rebound through
 * bindPlanDetail. A fault with a JSON body toasts its msg if present and finishes the activity. A
 * body that is not JSON only returns false. onEnd shows the status view's content.
 */
package cn.belrotec.score.module.expert;

import app.net.ResponseCallback;
import app.util.JsonParser;
import app.util.ToastUtil;

import cn.belrotec.score.module.expert.bean.ExpertPlanDetailsBean;

import org.json.JSONException;
import org.json.JSONObject;

public class PlanDetailRefreshCallback implements ResponseCallback {
    public final ExpertPlanDetailActivity1 activity;

    public PlanDetailRefreshCallback(ExpertPlanDetailActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFault(String errResponse) throws JSONException {
        JSONObject jb = null;
        try {
            jb = new JSONObject(errResponse);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (jb.has("msg")) {
            ToastUtil.showLong(jb.getString("msg"));
        }
        activity.finish();
        return true;
    }

    @Override
    public void onSuccess(String response) {
        ExpertPlanDetailsBean detailsBean = JsonParser.fromJsonClass(response, ExpertPlanDetailsBean.class);

        // planDetails is assigned before bindPlanDetail is called, and bindPlanDetail receives
        // only the activity.
        activity.planDetails = detailsBean;

        ExpertPlanDetailActivity1.bindPlanDetail(activity);
    }

    @Override
    public void onEnd() {
        activity.mBinding.statusView.showContent();
    }
}
