/*
 * Passes a successful response body to PreAnalysisFragment.parseData; the end and fault callbacks
 * take no action, and onFault returns false.
 */
package analysis;

import app.net.ResponseCallback;

import org.json.JSONException;

public class PreAnalysisDataCallback implements ResponseCallback {

    public final PreAnalysisFragment page;

    public PreAnalysisDataCallback(PreAnalysisFragment page) {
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
        return false;
    }


}
