/*
 * Network callback that passes a successful response string to OddsAnalysisFragment.parseData; a
 * failure returns false with no other handling, and onEnd does nothing.
 */
package analysis;

import app.net.ResponseCallback;

import org.json.JSONException;

public class ParseDataListener implements ResponseCallback {
    public final OddsAnalysisFragment target;

    public ParseDataListener(OddsAnalysisFragment oddsAnalysisFragment) {
        this.target = oddsAnalysisFragment;
    }

    @Override // app.net.ResponseCallback
    public void onSuccess(String response) throws JSONException {
        this.target.parseData(response);
    }

    @Override // app.net.ResponseCallback
    public boolean onFault(String error) {
        return false;
    }

    @Override // app.net.ResponseCallback
    public void onEnd() {
    }
}
