/*
 * Response callback that ignores the fragment it is given and does nothing on success or end;
 * onFault just returns false.
 */
package cn.belrotec.score.module.main.model.basketball;

import app.net.ResponseCallback;

import org.json.JSONException;

public class NoOpRequestCallback implements ResponseCallback {

    public NoOpRequestCallback(BasketBallScheduleFragment fragment) {
    }

    @Override
    public void onSuccess(String dataJson) throws JSONException {
    }

    @Override
    public boolean onFault(String errMsg) {
        return false;
    }

    @Override
    public void onEnd() {
    }
}
