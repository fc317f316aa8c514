/*
 * Accepts every response and does nothing with it: success and end are no-ops, and faults return
 * false so none is reported as handled.
 */
package cn.belrotec.score.module.expert;

import app.net.ResponseCallback;

import org.json.JSONException;

/**
 * 不处理任何结果的网络回调
 */
public class ExpertPlanEmptyCallback implements ResponseCallback {

    /**
     * The activity argument is accepted but not stored.
     */
    public ExpertPlanEmptyCallback(ExpertPlanDetailActivity1 activity) {
    }

    @Override
    public void onSuccess(String bodyString) throws JSONException {

    }

    @Override
    public void onEnd() {

    }

    @Override
    public boolean onFault(String apiError) {
        return false;
    }
}
