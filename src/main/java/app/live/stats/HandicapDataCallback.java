/*
 * Hands a successful response body to LiveHandicapView.parseData, with the target fixed at
 * construction; onFault returns false without acting on the fault, and onEnd does nothing.
 */
package app.live.stats;

import org.json.JSONException;

import app.net.ResponseCallback;

// 让球统计数据回调
public class HandicapDataCallback implements ResponseCallback {
    public final LiveHandicapView target;
    
    public HandicapDataCallback(LiveHandicapView target) {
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
