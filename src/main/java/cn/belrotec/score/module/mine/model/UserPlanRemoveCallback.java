/*
 * Removes the given plan bean from the point activity's adapter once the server confirms the
 * deletion; a fault leaves the row in place and onEnd does nothing.
 */
package cn.belrotec.score.module.mine.model;

import app.net.ResponseCallback;

import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;

import org.json.JSONException;

public class UserPlanRemoveCallback implements ResponseCallback {
    public final UserPointActivity activity;
    public final ExpertPersonPlansBean bean;

    public UserPlanRemoveCallback(UserPointActivity backPointActivity, ExpertPersonPlansBean expertPersonPlansBean) {
        this.activity = backPointActivity;
        this.bean = expertPersonPlansBean;
    }

    @Override
    public void onSuccess(String result) throws JSONException {
        // The row is found by the bean captured at request time, so it is removed even if
        // positions shifted while the request ran.
        activity.adapter.remove(this.bean);
    }

    @Override
    public boolean onFault(String errorStr) throws JSONException {
        return false;
    }

    @Override
    public void onEnd() {
    }
}
