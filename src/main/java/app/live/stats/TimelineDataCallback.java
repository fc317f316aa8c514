/*
 * Hands a successful response body to LiveMilestoneFragment.parseData, with the target fixed at
 * construction; onFault returns false without acting on the fault, and onEnd does nothing.
 */
package app.live.stats;

import org.json.JSONException;

import app.net.ResponseCallback;

public class TimelineDataCallback implements ResponseCallback {
    public final LiveMilestoneFragment target;
    
    public TimelineDataCallback(LiveMilestoneFragment target) {
        this.target = target;
    }
    
    @Override
    public void onSuccess(String response) throws JSONException {
        target.parseData(response);
    }
    
    @Override
    public boolean onFault(String fault) {
        return false;
    }
    
    @Override
    public void onEnd() {}
}
