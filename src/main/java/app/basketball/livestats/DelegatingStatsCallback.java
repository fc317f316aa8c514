/*
 * Passes a successful response body to BasketLiveStatsFragment.applyMatchData, which may throw
 * JSONException out of onSuccess; onFault returns false and onEnd does nothing.
 */
package app.basketball.livestats;

import app.net.ResponseCallback;

import org.json.JSONException;

public class DelegatingStatsCallback implements ResponseCallback {
    public final BasketLiveStatsFragment delegate;

    public DelegatingStatsCallback(BasketLiveStatsFragment fragment) {
        this.delegate = fragment;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        this.delegate.applyMatchData(response);
    }

    @Override
    public boolean onFault(String error) {
        return false;
    }

    @Override
    public void onEnd() {
    }
}
