/*
 * Loads an expert's detail for ExpertPlanDetailActivity. The success body is parsed into
 * ExpertRopeDetailsBean, stored as the activity's detailBean and bound through bindDetailViews.
 * The list of plans on sale then drives the third row. A JSON fault toasts any msg and finishes
 * the activity. onEnd shows the status view's content.
 */
package cn.belrotec.score.module.expert;

import android.view.View;

import app.net.ResponseCallback;
import app.util.JsonParser;
import app.util.ToastUtil;

import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;
import cn.belrotec.score.module.expert.bean.ExpertRopeDetailsBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RopeDetailCallback implements ResponseCallback {

    public final ExpertPlanDetailActivity activity;

    public RopeDetailCallback(ExpertPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFault(String errResponse) throws JSONException{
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
        ExpertRopeDetailsBean detailsBean = JsonParser.fromJsonClass(response, ExpertRopeDetailsBean.class);

        activity.detailBean = detailsBean;
        ExpertPlanDetailActivity.bindDetailViews(activity);

        List< ExpertPersonPlansBean> saleing = detailsBean.getSaleing();
        // A null or empty saleing list hides the third row. A non-empty list shows the row and
        // replaces the plan adapter's items, so two plans on sale make the row visible with two
        // entries.
        if (saleing != null) {
            activity.mBinding.thirdRowLayout.setVisibility(detailsBean.getSaleing().isEmpty() ? View.GONE : View.VISIBLE);
            activity.planAdapter.setList(detailsBean.getSaleing());
        } else {
            activity.mBinding.thirdRowLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onEnd() {
        activity.mBinding.statusView.showContent();
    }
}
