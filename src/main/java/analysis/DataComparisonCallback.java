/*
 * Handles the network response for a ComparisonFragment: it parses the string into a
 * DataComparisonBean on that fragment, then has the fragment refresh its list. The fault and end
 * callbacks do nothing.
 */
package analysis;

import app.net.ResponseCallback;
import app.util.JsonParser;

import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.DataComparisonBean;

import org.json.JSONException;

public class DataComparisonCallback implements ResponseCallback {
    public final ComparisonFragment owner;

    public DataComparisonCallback(ComparisonFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String string) throws JSONException {
        owner.comparisonBean = JsonParser.fromJsonClass(string, DataComparisonBean.class);
        // This runs after the field is set, so updateList sees the newly parsed bean.
        owner.updateList();
    }

    @Override
    public boolean onFault(String object) {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
