/*
 * Handles the server reply to a focus change for one basketball match: on success it removes that
 * match's focus entry from the fragment's shared match cache, then adds back a BasketBallCellInfo
 * holding the id and a force flag of 1 or 0.
 */
package cn.belrotec.score.module.main.model.basketball;

import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;

import app.net.ResponseCallback;

import org.json.JSONException;

public class BasketBallFocusCallback implements ResponseCallback {
    public final BasketBallMatchLiveFragment border;
    public final int matchId;
    public final int force;

    public BasketBallFocusCallback(BasketBallMatchLiveFragment border, int matchId, int force) {
        this.border = border;
        this.matchId = matchId;
        this.force = force;
    }

    @Override
    public void onSuccess(String rawdata) throws JSONException {

        border.allData.removeFocusById("" + matchId);
        // Only force 1 is kept; any other value, such as 2, is stored as 0.
        int curForceValue = force == 1 ? 1 : 0;
        final BasketBallCellInfo info = new BasketBallCellInfo();
        info.setForce(curForceValue);
        info.setId("" + matchId);
        border.allData.toggleFocus(info);
    }

    @Override
    public void onEnd() {

    }

    @Override
    public boolean onFault(String errMsg) {
        return false;
    }
}
