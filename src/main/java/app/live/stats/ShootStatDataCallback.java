/*
 * Used by LiveShootStatFragment.initData. It passes each successful response body to that page's
 * parseData, does nothing when the request ends and answers every fault with false.
 */
package app.live.stats;

import app.net.ResponseCallback;

import org.json.JSONException;

public class ShootStatDataCallback implements ResponseCallback {
    public final LiveShootStatFragment owner;

    public ShootStatDataCallback(LiveShootStatFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String result) throws JSONException {
        // A JSONException is caught inside parseData, so parsing errors do not leave this method.
        owner.parseData(result);
    }

    @Override
    public void onEnd() {
    }

    @Override
    public boolean onFault(String result) {
        return false;
    }
}
