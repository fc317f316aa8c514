/*
 * Response callback that does nothing with any outcome. It keeps no host reference, ignores end
 * and success, and returns false for every fault code.
 */
package expert.rank;

import org.json.JSONException;

import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;

public class EmptyRankLoadCallback implements ResponseCallback {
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
        return false;
    }
}
