/*
 * Passes each successful response body unchanged to its LiveTimelineView's parseData, does nothing
 * when the request ends and answers every fault with false.
 */
package app.live.stats;

import app.net.ResponseCallback;

import org.json.JSONException;

public class MilestoneDataCallback implements ResponseCallback {

    public final LiveTimelineView owner;

    public MilestoneDataCallback(LiveTimelineView owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String result) throws JSONException {
        // Any JSONException thrown while parsing leaves this method, as its signature allows.
        owner.parseData(result);
    }

    @Override
    public void onEnd() {
    }

    @Override
    public boolean onFault(String result) {
        return false;
    }
}
