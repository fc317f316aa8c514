/*
 * Hands each successful response body to the FootballOddsAnalysisView given at construction by
 * calling its parseData; onFault returns false and onEnd does nothing.
 */
package analysis.handicap;

import app.net.ResponseCallback;

import org.json.JSONException;

public class SuspendParseCallback implements ResponseCallback {

    public final FootballOddsAnalysisView parser;

    public SuspendParseCallback(FootballOddsAnalysisView parser) {
        this.parser = parser;
    }

    @Override
    public void onSuccess(String data) throws JSONException {
        // Any JSONException from parseData propagates out of onSuccess to its caller.
        parser.parseData(data);

    }

    @Override
    public boolean onFault(String errMsg) {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
