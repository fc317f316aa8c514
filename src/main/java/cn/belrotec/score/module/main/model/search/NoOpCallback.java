/*
 * Implements ResponseCallback with empty handlers; the fragment passed to the constructor is not
 * kept, and onFault always returns false.
 */
package cn.belrotec.score.module.main.model.search;

import app.net.ResponseCallback;

import org.json.JSONException;

public class NoOpCallback implements ResponseCallback {

    public NoOpCallback(UserSearchFragment fragment) {
    }

    @Override
    public void onSuccess(String json) throws JSONException {
    }

    @Override
    public void onEnd() {
    }

    @Override
    public boolean onFault(String json) {
        return false;
    }
}
