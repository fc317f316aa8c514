package app.search;

import app.json.JsonCallback;

import cn.belrotec.score.module.main.model.search.MatchSearchActivity;

import java.util.ArrayList;

/**
 * Parser type for a JSON array of history strings; the activity argument is unused.
 */
public class HistoryListParser extends JsonCallback<ArrayList<String>> {
    public HistoryListParser(MatchSearchActivity matchSearchActivity) {
    }
}
