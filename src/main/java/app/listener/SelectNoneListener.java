/*
 * Click handler that calls the same static FilterActivity.selectAll as the select-all button,
 * passing false in place of true.
 */
package app.listener;

import android.view.View;

import cn.belrotec.score.module.main.model.FilterActivity;

/**
 * Clears every league of the current filter tab.
 */
public class SelectNoneListener implements View.OnClickListener {
    public final FilterActivity activity;

    public SelectNoneListener(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FilterActivity.selectAll(activity, false);
    }
}
