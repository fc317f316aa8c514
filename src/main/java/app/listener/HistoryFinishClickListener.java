package app.listener;

import android.view.View;

import cn.belrotec.score.module.main.model.HistroyFocuseActivity;

/**
 * Back button of the football follow history: closes the page.
 */
public class HistoryFinishClickListener implements View.OnClickListener {
    public final HistroyFocuseActivity activity;

    public HistoryFinishClickListener(HistroyFocuseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
