package app.match.analysis;

import app.net.ResponseCallback;
import app.odds.OddsBean;
import app.util.JsonParser;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the handicap odds response of FootballOddsFragment: the body is the list of company
 * odds, which FootballOddsFragment.applyData shows (or its empty state when there are none).
 */
public class FootballOddsCallback implements ResponseCallback {
    public final FootballOddsFragment owner;

    public FootballOddsCallback(FootballOddsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String response) {
        List<OddsBean> odds = JsonParser.fromJson(response, new TypeToken<List<OddsBean>>() {
        }.getType());
        FootballOddsFragment.applyData(owner, odds == null ? new ArrayList<>() : odds);
    }

    @Override
    public boolean onFault(String apiMessage) {
        return false;
    }

    @Override
    public void onEnd() {
    }
}
