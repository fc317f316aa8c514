package expert.rank;

import org.json.JSONException;

import app.net.CallbackKit;

/**
 * Callback that ignores the response and reports no fault as handled.
 */
public class EmptyRankLoadCallback implements CallbackKit.ResponseCallback {
    public EmptyRankLoadCallback(ExpertRankFragment3 host) {
    }

    @Override
    public void onEnd() {

    }

    @Override
    public void onSuccess(String info) throws JSONException {
    }

    @Override
    public boolean onFault(String code) {
        // Returning false leaves fault handling to the caller.
        return false;
    }
}
