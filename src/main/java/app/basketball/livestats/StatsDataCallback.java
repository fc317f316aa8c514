package app.basketball.livestats;

import app.net.ResponseCallback;

import org.json.JSONException;

/**
 * Sends a successful response body to BasketLiveScoreFragment.parseLiveData. Faults return false
 * and onEnd does nothing.
 */
public class StatsDataCallback implements ResponseCallback {
    public final BasketLiveScoreFragment page;

    public StatsDataCallback(BasketLiveScoreFragment page) {
        this.page = page;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        this.page.parseLiveData(response);
    }

    @Override
    public boolean onFault(String error) {
        return false;
    }

    @Override
    public void onEnd() {
    }
}
