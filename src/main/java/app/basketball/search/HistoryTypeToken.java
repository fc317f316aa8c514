/*
 * Captures the generic type ArrayList<String> by subclassing TypeToken, so Gson can parse history
 * lists.
 */
package app.basketball.search;

import com.google.gson.reflect.TypeToken;

import cn.belrotec.score.module.main.model.basketball.search.BasketMatchSearchActivity;

import java.util.ArrayList;

public class HistoryTypeToken extends TypeToken<ArrayList<String> > {
    public HistoryTypeToken(BasketMatchSearchActivity activity) {
    }
}
