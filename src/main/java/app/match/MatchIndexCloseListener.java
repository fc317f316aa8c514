/*
 * Finishes the match index detail activity when the bound view is clicked.
 */
package app.match;

import android.view.View;

import cn.belrotec.score.module.main.model.exponential.MatchIndexDetailActivity;

public class MatchIndexCloseListener implements View.OnClickListener {

    public MatchIndexCloseListener(MatchIndexDetailActivity activity) {
        this.activity = activity;
    }

    public final MatchIndexDetailActivity activity;

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
