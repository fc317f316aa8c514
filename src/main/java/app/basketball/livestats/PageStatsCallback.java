/*
 * Routes a successful network response to BasketballStatsPage.onDataLoaded, which parses and shows
 * it; onFault returns false and onEnd does nothing.
 */
package app.basketball.livestats;

import app.net.ResponseCallback;

import org.json.JSONException;

public class PageStatsCallback implements ResponseCallback {
    public final BasketballStatsPage page;

    public PageStatsCallback(BasketballStatsPage page) {
        this.page = page;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        this.page.onDataLoaded(response);
    }

    @Override
    public boolean onFault(String error) {
        return false;
    }

    @Override
    public void onEnd() {
    }
}
