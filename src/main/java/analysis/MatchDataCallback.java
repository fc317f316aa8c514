/*
 * Passes each successful response string to SameHisHandicapView.parseData. Faults return false and
 * the end callback does nothing.
 */
package analysis;

import app.net.ResponseCallback;

import org.json.JSONException;

public class MatchDataCallback implements ResponseCallback {
    public final SameHisHandicapView owner;

    public MatchDataCallback(SameHisHandicapView owner) {
        this.owner = owner;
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
