/*
 * Forwards a successful response body unchanged to the ForecastPage given at construction, through
 * its parseData method; the end and fault callbacks take no action.
 */
package analysis;

import app.net.ResponseCallback;

import org.json.JSONException;

public class ComparisonCallback implements ResponseCallback {

    public final ForecastPage page;

    public ComparisonCallback(ForecastPage page) {
        this.page = page;
    }

    @Override
    public void onSuccess(String paramString) throws JSONException {
        page.parseData(paramString);
    }

    @Override
    public void onEnd() {

    }

    @Override
    public boolean onFault(String paramString) {
        // Returns false and does nothing else with the fault text.
        return false;
    }


}
