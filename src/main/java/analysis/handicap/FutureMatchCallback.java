/*
 * Handles the response for a fragment's future-match list: a successful body is parsed into a
 * FutureMatchBean, stored on the fragment, and the fragment rebuilds its list. Faults return false
 * and onEnd does nothing.
 */
package analysis.handicap;

import app.net.ResponseCallback;
import app.util.JsonParser;

import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.FutureMatchBean;

import org.json.JSONException;

public class FutureMatchCallback implements ResponseCallback {

    public final FutureMatchFragment view;

    public FutureMatchCallback(FutureMatchFragment futureMatch) {
        this.view = futureMatch;
    }

    @Override
    public void onSuccess(String dataJson) throws JSONException {
        view.futureMatch = JsonParser.fromJsonClass(dataJson, FutureMatchBean.class);
        view.rebuildList();
    }

    @Override
    public boolean onFault(String message) {
        return false;
    }

    @Override
    public void onEnd() {

    }

}
