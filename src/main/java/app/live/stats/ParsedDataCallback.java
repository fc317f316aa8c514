/*
 * Hands a successful response body to OverUnderFragment.parseData, with the target fixed at
 * construction; onFault returns false and onEnd does nothing.
 */
package app.live.stats;

import org.json.JSONException;

import app.net.ResponseCallback;

public class ParsedDataCallback implements ResponseCallback {
    public final OverUnderFragment target;

    public ParsedDataCallback(OverUnderFragment target) {
        this.target = target;
    }

    @Override
    public void onSuccess(String data) throws JSONException {
        target.parseData(data);
    }

    @Override
    public boolean onFault(String error) {
        return false;
    }

    @Override
    public void onEnd() {
    }
}
