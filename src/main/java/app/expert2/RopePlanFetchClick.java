/*
 * Click listener that asks the API client for plan data at a fixed index and hands the response to
 * an EmptyRopeCallback bound to the rope plan detail activity.
 */
package app.expert2;

import app.net.OnSuccessAndFaultSub;

import app.api.ApiClient;

import android.view.View;

import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.module.expert.EmptyRopeCallback;

/**
 * 加载数据
 */
public class RopePlanFetchClick implements View.OnClickListener {

    public final int planIndex;
    public final ExpertRopePlanDetailActivity ropePlanActivity;

    public RopePlanFetchClick(ExpertRopePlanDetailActivity ropePlanActivity, int planIndex) {
        this.ropePlanActivity = ropePlanActivity;
        this.planIndex = planIndex;
    }

    @Override
    public void onClick(View v) {
        // A new subscriber and callback are created on every click, so repeated taps send repeated
        // requests.
        ApiClient.getInstance().requestPlanData(planIndex, new OnSuccessAndFaultSub(new EmptyRopeCallback(ropePlanActivity), ropePlanActivity));
    }

}
