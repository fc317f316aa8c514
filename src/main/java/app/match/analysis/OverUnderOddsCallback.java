package app.match.analysis;

import app.net.ResponseCallback;
import app.odds.OddsEntry;
import app.util.JsonParser;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the over/under odds response of OddsFragment: the body is the list of company entries,
 * which OddsFragment.showResult shows (or its empty state when there are none).
 */
public class OverUnderOddsCallback implements ResponseCallback {
    public final OddsFragment owner;

    public OverUnderOddsCallback(OddsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String response) {
        List<OddsEntry> entries = JsonParser.fromJson(response, new TypeToken<List<OddsEntry>>() {
        }.getType());
        OddsFragment.showResult(owner, entries == null ? new ArrayList<>() : entries);
    }

    @Override
    public boolean onFault(String apiMessage) {
        return false;
    }

    @Override
    public void onEnd() {
    }
}
