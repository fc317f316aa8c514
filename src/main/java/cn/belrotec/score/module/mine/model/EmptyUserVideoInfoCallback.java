/*
 * A response callback that ignores everything: the constructor drops the activity it is given,
 * success and end do nothing, and a fault returns false.
 */
package cn.belrotec.score.module.mine.model;

import app.net.ResponseCallback;

import org.json.JSONException;

public class EmptyUserVideoInfoCallback implements ResponseCallback {

    public EmptyUserVideoInfoCallback(UserVideoInfoActivity activity) {
    }

    @Override
    public void onSuccess(String response) throws JSONException {
    }

    @Override
    public void onEnd() {

    }

    @Override
    public boolean onFault(String info) {

        return false;
    }
}
