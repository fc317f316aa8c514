/*
 * Response handler for a RecentMatchPage: on success it parses the JSON into a RecentMatchBean,
 * stores it on the page and then asks the page to fill its list. Faults return false and the end
 * hook does nothing.
 */
package analysis;

import app.net.ResponseCallback;
import app.util.JsonParser;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.RecentMatchBean;

import org.json.JSONException;

public class RecentMatchCallback implements ResponseCallback {
    public final RecentMatchPage holder;

    public RecentMatchCallback(RecentMatchPage holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(String json) throws JSONException {
        holder.matchBean = JsonParser.fromJsonClass(json, RecentMatchBean.class);
        holder.fillList();
    }

    @Override
    public boolean onFault(String message) {
        return false;
    }

    @Override
    public void onEnd() {

    }

}
