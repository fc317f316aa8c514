/*
 * Implements the network response callback with empty bodies: the constructor ignores its activity
 * argument, success and end do nothing, and a fault returns false.
 */
package cn.belrotec.score.module.main.model;

import app.net.ResponseCallback;

import org.json.JSONException;

public class FilterCallback implements ResponseCallback {
    public FilterCallback(FilterActivity filterActivity) {
    }

    @Override
    public void onSuccess(String response) throws JSONException {

    }

    @Override
    public boolean onFault(String msg) {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
