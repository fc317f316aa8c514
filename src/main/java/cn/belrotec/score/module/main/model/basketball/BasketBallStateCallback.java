/*
 * Handles the reply to a focus change sent from BasketBallLiveFragment. On success it passes a
 * cell holding only the match id and the new force value to the fragment's shared cache through
 * toggleFocus.
 */
package cn.belrotec.score.module.main.model.basketball;

import app.net.ResponseCallback;

import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;

import org.json.JSONException;

public class BasketBallStateCallback implements ResponseCallback {
    public final BasketBallLiveFragment fragment;
    public final int force;
    public final int id;

    public BasketBallStateCallback(BasketBallLiveFragment fragment, int force, int id) {
        this.fragment = fragment;
        this.force = force;
        this.id = id;
    }

    @Override
    public void onSuccess(String resultBean) throws JSONException {
        BasketBallCellInfo info = new BasketBallCellInfo();
        // A request value of 1 becomes force 1; any other value, such as the 2 sent when the star
        // is unchecked, becomes 0.
        info.setForce(force == 1 ? 1 : 0);
        info.setId(id + "");
        fragment.allData.toggleFocus(info);
    }

    @Override
    public boolean onFault(String e) {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
