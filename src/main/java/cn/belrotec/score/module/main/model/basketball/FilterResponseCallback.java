/*
 * Response callback for filter requests. All its handlers ignore the response, onFault returns
 * false, and the fragment passed to the constructor is not kept.
 */
package cn.belrotec.score.module.main.model.basketball;

import org.json.JSONException;

import app.net.ResponseCallback;

public class FilterResponseCallback implements ResponseCallback {
    public FilterResponseCallback(BasketBallResultFragment self) {
    }

    @Override
    public void onSuccess(String res) throws JSONException {

    }

    @Override
    public boolean onFault(String res) {

        return false;
    }

    @Override
    public void onEnd() {

    }
}
