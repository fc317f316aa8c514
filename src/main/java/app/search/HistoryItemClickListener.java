/*
 * Handles a tap on one saved search keyword by filling the activity's input field with it, making
 * it the current keyword, saving it to history and then running the search.
 */
package app.search;

import app.databinding.TabsBaseBinding;

import android.view.View;

import cn.belrotec.score.module.main.model.search.MatchSearchActivity;

public class HistoryItemClickListener implements View.OnClickListener {
    public final MatchSearchActivity activity;
    public final String keyword;

    public HistoryItemClickListener(MatchSearchActivity matchSearchActivity, String historyKeyword) {
        this.activity = matchSearchActivity;
        this.keyword = historyKeyword;
    }

    @Override
    public void onClick(View vw) {
        activity.mBinding.inputField.setText(keyword);
        String tappedKeyword = keyword;
        // The keyword is stored on the activity before search() runs, since search() is called
        // with no arguments.
        activity.keyword = tappedKeyword;
        activity.saveHistory(tappedKeyword);
        activity.search();
    }
}
