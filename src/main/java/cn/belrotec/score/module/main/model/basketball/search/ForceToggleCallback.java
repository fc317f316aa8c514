/*
 * Handles the reply to a match focus toggle for a BasketballLiveFragment. On success it calls
 * baseData.removeFocusById for the match and flips the force flag on the match's row in the
 * adapter. It then passes a minimal match carrying only the id and force to baseData.toggleFocus.
 */
package cn.belrotec.score.module.main.model.basketball.search;

import app.basketball.search.BasketballLiveFragment;
import app.net.ResponseCallback;

import entity.ListItem;

import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;

import org.json.JSONException;

public class ForceToggleCallback implements ResponseCallback {

    public final BasketballLiveFragment host;
    public final int matchId;
    public final int force;

    public ForceToggleCallback(BasketballLiveFragment host, int matchId, int force) {
        this.host = host;
        this.matchId = matchId;
        this.force = force;
    }

    @Override
    public void onSuccess(String responseBody) throws JSONException {
        host.baseData.removeFocusById("" + matchId);
        // Header rows carry no match and are skipped. Ids are compared as strings, so matchId 42
        // matches id "42", and only the first matching row is flipped.
        for (int inx = 0; inx < host.adapter.getData().size(); inx++) {
            ListItem matchItem = (ListItem) host.adapter.getData().get(inx);
            if (matchItem.isHeader) {
                continue;
            }
            BasketBallCellInfo matchObj = (BasketBallCellInfo) matchItem.data;
            if (String.valueOf(matchId).equals(matchObj.getId())) {
                matchObj.setForce(matchObj.getForce() == 1 ? 0 : 1);
                break;
            }
        }
        // Only force 1 yields 1, and any other value gives 0. The row flip above ignores this
        // value and inverts the row's own flag.
        int newIsForce = (force == 1) ? 1 : 0;
        BasketBallCellInfo match = new BasketBallCellInfo();
        match.setForce(newIsForce);
        match.setId("" + matchId);
        host.baseData.toggleFocus(match);
    }

    @Override
    public void onEnd() {

    }

    @Override
    public boolean onFault(String msg) {
        return false;
    }
}
