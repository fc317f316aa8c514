/*
 * Response callback for the history focus screen. All its handlers ignore the response, onFault
 * returns false, and the activity passed to the constructor is not kept.
 */
package cn.belrotec.score.module.main.model.basketball;

import org.json.JSONException;

import app.net.ResponseCallback;

public class HistoryFocusCallback implements ResponseCallback {

    public HistoryFocusCallback(BasketBallHistroyFocuseActivity self) {
    }

    @Override
    public void onSuccess(String res) throws JSONException {

    }

    @Override
    public boolean onFault(String msg) {

        return false;
    }

    @Override
    public void onEnd() {

    }
}
