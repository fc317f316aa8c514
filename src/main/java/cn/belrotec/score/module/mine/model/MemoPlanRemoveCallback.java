/*
 * Removes the given plan bean from the memo activity's plan adapter once the server confirms the
 * removal; a fault leaves the list unchanged and onEnd does nothing.
 */
package cn.belrotec.score.module.mine.model;

import app.net.ResponseCallback;

import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;

import java.text.ParseException;

import org.json.JSONException;

public class MemoPlanRemoveCallback implements ResponseCallback {
    public final UserMemoPointActivity activity ;
    public final ExpertPersonPlansBean bean;

    public MemoPlanRemoveCallback(UserMemoPointActivity activity, ExpertPersonPlansBean expertPersonPlansBean) {
        this.activity  = activity;
        this.bean = expertPersonPlansBean;
    }

    @Override
    public void onSuccess(String result) throws JSONException, ParseException {
        // The row is found by the bean captured at request time, not by an index, so rows that
        // moved in the meantime do not matter.
        activity.planAdapter.remove(this.bean);
    }

    @Override
    public boolean onFault(String errorStr) throws JSONException {
        return false;
    }

    @Override
    public void onEnd() {
    }

}
