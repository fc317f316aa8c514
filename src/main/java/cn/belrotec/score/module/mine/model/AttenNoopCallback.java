/*
 * A callback that takes the activity but keeps no reference to it; every method has an empty body
 * and onFault returns false.
 */
package cn.belrotec.score.module.mine.model;

import app.net.ResponseCallback;

import org.json.JSONException;

public class AttenNoopCallback implements ResponseCallback {
    public AttenNoopCallback(UserAttenExpertActivity activity) { /* no-op */ }
    @Override public void onSuccess(String response) throws JSONException { /* no-op */ }
    @Override public boolean onFault(String response) { return false; }
    @Override public void onEnd() { /* no-op */ }
}
