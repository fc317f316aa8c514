/*
 * Response handler for the ID-card confirm request. On success it runs a slide transition between
 * the screen's bottom layout and form layout, then fills two inputs from values the screen already
 * holds. Faults and the end of the request do nothing.
 */
package cn.belrotec.score.module.mine.model.diamocash.idcard;


import app.net.ResponseCallback;

import app.util.TransitionUtils;

import org.json.JSONException;

public class IdCardConfirmCallback implements ResponseCallback {

    private final IDCardConfirmActivity activity;

    public IdCardConfirmCallback(IDCardConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json) throws JSONException {
        IDCardConfirmActivity activity = this.activity;
        TransitionUtils.slideTransition(activity, true,
                activity.mBinding.bottomLayout,
                activity.mBinding.formLayout);
        // Both inputs are filled from activity fields rather than from the response body, which
        // this handler never reads.
        activity.mBinding.inputPassword.setText(activity.expertPanelId);
        activity.mBinding.inputPhone.setText(activity.realName);
    }

    @Override
    public boolean onFault(String msg) {
        return false;
    }

    @Override
    public void onEnd() {

    }

}
