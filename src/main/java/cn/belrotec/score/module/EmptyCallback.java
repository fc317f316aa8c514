/*
 * Response callback that ignores every result: success and end do nothing, and a fault returns
 * false.
 */
package cn.belrotec.score.module;

import app.net.ResponseCallback;

import org.json.JSONException;

public class EmptyCallback implements ResponseCallback {


    public EmptyCallback(UserUniversityFragment fragment){

    }

    @Override
    public void onSuccess(String response) throws JSONException {
    }

    @Override
    public boolean onFault(String errorMsg) {
        return false;
    }

    @Override
    public void onEnd() {
    }
}
