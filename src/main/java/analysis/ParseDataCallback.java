/*
 * Passes each successful response string to CupRankView.parseData. Faults return false and the end
 * callback does nothing.
 */
package analysis;

import app.net.ResponseCallback;

import org.json.JSONException;

public class ParseDataCallback implements ResponseCallback {
    public final CupRankView owner;

    public ParseDataCallback(CupRankView basePage) {
        owner = basePage;
    }

    @Override
    public void onSuccess(String string) throws JSONException {
        owner.parseData(string);
    }

    @Override
    public boolean onFault(String object) {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
