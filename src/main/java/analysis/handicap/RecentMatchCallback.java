/*
 * Handles the response to a recent-matches request for a RecentMatchFragment: it parses the
 * success body and rebuilds the fragment's list, while onFault returns false and onEnd does
 * nothing.
 */
package analysis.handicap;

import app.net.ResponseCallback;
import app.util.JsonParser;

import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.RecentMatchBean;

import org.json.JSONException;

public class RecentMatchCallback implements ResponseCallback {
    public final RecentMatchFragment fragment;

    public RecentMatchCallback(RecentMatchFragment recentMatchFragment) {
        this.fragment = recentMatchFragment;
    }

    @Override
    public boolean onFault(String error) {
        return false;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        // The parsed bean is stored before buildList runs, so the rebuild reads the new data.
        this.fragment.matchBean = JsonParser.fromJsonClass(response, RecentMatchBean.class);
        fragment.buildList();
    }

    @Override
    public void onEnd() {
    }
}
