/*
 * Handles the response for the handicap-trend fragment: a successful body is parsed into a
 * TrendGoalBean, stored in the fragment's matchBean, and the fragment rebuilds its items. Faults
 * return false and onEnd does nothing.
 */
package analysis.handicap;

import app.net.ResponseCallback;
import app.util.JsonParser;

import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.TrendGoalBean;

import org.json.JSONException;

public class TrendGoalCallback implements ResponseCallback {

    public final HandicapTrendFragment view;

    public TrendGoalCallback(HandicapTrendFragment handicapTrend) {
        this.view = handicapTrend;
    }

    @Override
    public void onSuccess(String dataJson) throws JSONException {
        view.matchBean = JsonParser.fromJsonClass(dataJson, TrendGoalBean.class);
        view.rebuildItems();
    }

    @Override
    public boolean onFault(String message) {
        return false;
    }

    @Override
    public void onEnd() {

    }

}
