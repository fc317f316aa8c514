/*
 * Response callback that takes the detail activity but keeps no reference to it. Success and end
 * do nothing, and onFault returns false.
 */
package cn.belrotec.score.module.expert;

import app.net.ResponseCallback;

import org.json.JSONException;

public class ExpertPersonDetailCallback implements ResponseCallback {
    public ExpertPersonDetailCallback(ExpertPersonDetailActivity expertPersonDetailActivity) {
    }

    @Override
    public void onSuccess(String response) throws JSONException {
    }

    @Override
    public boolean onFault(String response) {
        return false;
    }

    @Override
    public void onEnd() {
    }
}
