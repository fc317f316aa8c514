/*
 * Replays a tapped history term by filling the input, making it the current keyword, saving it to
 * history and searching.
 */
package app.basketball.search;

import android.view.View;

import cn.belrotec.score.module.main.model.basketball.search.BasketMatchSearchActivity;

public class SearchHistoryClickListener implements View.OnClickListener {
    public SearchHistoryClickListener(BasketMatchSearchActivity activity, String in) {
        this.activity = activity;
        this.in = in;
    }

    public final BasketMatchSearchActivity activity;
    public final String in;

    @Override
    public void onClick(View v) {
        activity.mBinding.inputField.setText(in);
        // The keyword is set before search() runs, so the search sees the tapped term.
        activity.currentKeyword = in;
        activity.saveHistory(activity.currentKeyword);
        activity.search();
    }
}
