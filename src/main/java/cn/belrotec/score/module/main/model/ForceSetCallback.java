/*
 * Handles the response to a request that changes whether one match is followed. The response body
 * is ignored; on success a FootballCellInfo holding the match id and a force flag goes to the
 * delegate's footballData.toggleFocus.
 */
package cn.belrotec.score.module.main.model;

import app.net.ResponseCallback;

import cn.belrotec.score.module.main.bean.FootballCellInfo;

import org.json.JSONException;

public class ForceSetCallback implements ResponseCallback {
    public final MatchFocuseFragment delegate;
    public final int type;

    public final int matchId;
    public ForceSetCallback(MatchFocuseFragment delegate, int type, int matchId) {
        this.delegate = delegate;
        this.type = type;
        this.matchId = matchId;
    }

    @Override
    public void onSuccess(String json) throws JSONException {
        FootballCellInfo info = new FootballCellInfo();
        // Only a type of exactly 1 gives force 1; any other value, including 0 and 2, gives 0.
        info.setForce(type == 1?1:0);
        info.setId(String.valueOf(matchId));
        delegate.footballData.toggleFocus(info);
    }

    @Override
    public boolean onFault(String message) {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
