/*
 * Built for one plan on the memo screen; when the request succeeds, that plan is removed from the
 * activity's plan adapter, and end and fault do nothing.
 */
package cn.belrotec.score.module.mine.model;

import app.net.ResponseCallback;

import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;

import org.json.JSONException;

public class UserMemoPlanCallback implements ResponseCallback {
    public final UserMemoPointActivity activity;
    /**
     * The item handed to remove, so it has to be an entry the adapter holds for the removal to
     * take effect.
     */
    public final ExpertPersonPlansBean plan;

    public UserMemoPlanCallback(UserMemoPointActivity activity, ExpertPersonPlansBean plan) {
        this.activity = activity;
        this.plan = plan;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        activity.planAdapter.remove(plan);
    }

    @Override
    public void onEnd() {

    }

    @Override
    public boolean onFault(String info) throws JSONException {
        return false;
    }
}
