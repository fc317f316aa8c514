/*
 * Response handler that ignores its activity argument and the response body, returns false from
 * onFault and does nothing when the request ends.
 */
package cn.belrotec.score.module.mine.model.footballinfo;

import app.net.ResponseCallback;

import org.json.JSONException;

public class EmptyCallback implements ResponseCallback {

    public EmptyCallback(UserRealInfoActivity activity) {
    }

    @Override
    public void onSuccess(String json) throws JSONException {
    }

    @Override
    public boolean onFault(String msg) {
        return false;
    }

    @Override
    public void onEnd() {

    }

}
