/*
 * Passes a successful response body to HandicapTrendFragment.parseData; the end and fault
 * callbacks take no action, and onFault returns false.
 */
package analysis;

import app.net.ResponseCallback;

import org.json.JSONException;

public class HandicapTrendCallback implements ResponseCallback {

    public final HandicapTrendFragment page;

    public HandicapTrendCallback(HandicapTrendFragment page) {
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
