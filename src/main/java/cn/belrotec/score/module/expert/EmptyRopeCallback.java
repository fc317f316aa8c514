/*
 * Response callback that ignores every outcome: the rope activity passed in is not kept, onFault
 * returns false, and onSuccess and onEnd do nothing.
 */
package cn.belrotec.score.module.expert;

import org.json.JSONException;

import app.net.ResponseCallback;

public class EmptyRopeCallback implements ResponseCallback {

    public EmptyRopeCallback(ExpertRopePlanDetailActivity activity) {}

    @Override
    public boolean onFault(String errResponse) {
        return false;
    }

    @Override
    public void onSuccess(String response) throws JSONException {}

    @Override
    public void onEnd() {}
}
