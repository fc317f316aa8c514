/*
 * Parses a successful response into a GoalTimesBean, stores it in the given AnalysisFragment's
 * goalTimes field, then asks that page to refresh its list.
 */
package analysis;

import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.GoalTimesBean;

import org.json.JSONException;

import app.util.JsonParser;
import app.net.ResponseCallback;

public class GoalTimesCallback implements ResponseCallback {

    public final AnalysisFragment page;

    public GoalTimesCallback(AnalysisFragment page) {
        this.page = page;
    }

    @Override
    public void onSuccess(String paramString) throws JSONException {
        AnalysisFragment target = page;
        // The field is set before refreshList runs, so the refresh reads the new data.
        target.goalTimes = JsonParser.fromJsonClass(paramString, GoalTimesBean.class);
        target.refreshList();
    }

    @Override
    public void onEnd() {

    }

    @Override
    public boolean onFault(String paramString) {
        return false;
    }


}
