package app.basketball.livestats;

import app.net.ResponseCallback;

import org.json.JSONException;

/**
 * Sends a successful response body to BasketLiveStatsFragment.applyMatchData. Faults return false,
 * and onEnd does nothing.
 */
public class DelegatingStatsCallback implements ResponseCallback {
    public final BasketLiveStatsFragment delegate;

    public DelegatingStatsCallback(BasketLiveStatsFragment delegating) {
        this.delegate = delegating;
    }

    @Override
    public void onSuccess(String str) throws JSONException {
        this.delegate.applyMatchData(str);
    }

    @Override
    public boolean onFault(String str) {
        return false;
    }

    @Override
    public void onEnd() {
    }
}
