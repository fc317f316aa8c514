/*
 * Captures the generic type ArrayList<String> for Gson; the constructor ignores its activity
 * argument.
 */
package app.search;

import com.google.gson.reflect.TypeToken;

import cn.belrotec.score.module.main.model.search.MatchSearchActivity;

import java.util.ArrayList;

public class HistoryListTypeToken extends TypeToken<ArrayList<String>> {
    public HistoryListTypeToken(MatchSearchActivity matchSearchActivity) {
    }
}
