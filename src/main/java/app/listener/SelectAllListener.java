/*
 * Click handler that calls FilterActivity.selectAll with true on its activity, so every tap
 * applies select-all.
 */
package app.listener;

import android.view.View;

import cn.belrotec.score.module.main.model.FilterActivity;

public class SelectAllListener implements View.OnClickListener {

    public final FilterActivity activity;

    public SelectAllListener(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FilterActivity.selectAll(activity, true);
    }

}
