/*
 * Parses a league ranking response into LeagueRankPage.rankBean and then asks the page to fill its
 * items. Faults return false and the end callback does nothing.
 */
package analysis;

import com.google.gson.JsonSyntaxException;
import app.net.ResponseCallback;
import app.util.JsonParser;

import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.LeagueIntegralRankBean;

import org.json.JSONException;

public class LeagueRankCallback implements ResponseCallback {
    public final LeagueRankPage parent;

    public LeagueRankCallback(LeagueRankPage parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(String string) throws JSONException {
        // If parsing throws JsonSyntaxException, rankBean keeps its old value and fillItems is
        // skipped. The same exception thrown from inside fillItems is also swallowed.
        try {
            parent.rankBean = JsonParser.fromJsonClass(string, LeagueIntegralRankBean.class);
            parent.fillItems();
        } catch (JsonSyntaxException e) {
            // 出错时忽略
        }
    }

    @Override
    public boolean onFault(String object) {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
