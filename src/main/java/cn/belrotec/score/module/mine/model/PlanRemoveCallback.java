/*
 * Removes the plan given at construction from the point activity's adapter when the request
 * succeeds; the fault and end handlers change nothing.
 */
package cn.belrotec.score.module.mine.model;

import app.net.ResponseCallback;

import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;

import java.text.ParseException;

import org.json.JSONException;

public class PlanRemoveCallback implements ResponseCallback {
    public final UserPointActivity activity;
    public final ExpertPersonPlansBean plan;

    public PlanRemoveCallback(UserPointActivity activity, ExpertPersonPlansBean plan) {
        this.activity = activity;
        this.plan = plan;
    }

    @Override
    public void onSuccess(String response) throws JSONException, ParseException {
        // The response body is ignored, and only the stored plan object is passed to the adapter's
        // remove.
        activity.adapter.remove(plan);
    }

    @Override
    public boolean onFault(String response) throws JSONException {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
