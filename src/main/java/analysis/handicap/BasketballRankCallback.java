/*
 * Turns the response to a ranking request into a LeagueBasketBallIntegralRankBean, stores it on
 * the held BasketballRankView and has that view redraw its rows. Fault and end callbacks do
 * nothing, and onFault returns false.
 */
package analysis.handicap;

import app.util.JsonParser;

import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import com.google.gson.JsonSyntaxException;
import app.util.AppUtils;

import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.LeagueBasketBallIntegralRankBean;

import org.json.JSONException;

public class BasketballRankCallback implements ResponseCallback{

    public final BasketballRankView fragment;

    public BasketballRankCallback(BasketballRankView fragment){
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String code) throws JSONException {
        BasketballRankView view = fragment;
        // A body that fails to parse leaves rankBean unchanged and skips the refresh.
        try {
            view.rankBean = JsonParser.fromJsonClass(code, LeagueBasketBallIntegralRankBean.class);
            view.refreshRows();
        } catch (JsonSyntaxException e) {
        }
    }

    @Override
    public void onEnd() {

    }

    @Override
    public boolean onFault(String msg) {
        return false;
    }

}
