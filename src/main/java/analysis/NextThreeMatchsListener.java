/*
 * Network callback that hands a successful response string straight to
 * NextThreeMatchsView.parseData; a failure returns false with no other handling, and onEnd does
 * nothing.
 */
package analysis;

import app.net.ResponseCallback;

import org.json.JSONException;

public class NextThreeMatchsListener implements ResponseCallback {
    public final NextThreeMatchsView target;

    public NextThreeMatchsListener(NextThreeMatchsView nextThreeMatchsView) {
        this.target = nextThreeMatchsView;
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
