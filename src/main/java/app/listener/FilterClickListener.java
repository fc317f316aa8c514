package app.listener;

import android.view.View;

import cn.belrotec.score.module.main.model.FilterActivity;

/**
 * Selects every option on the filter screen.
 */
public class FilterClickListener implements View.OnClickListener {

    public final FilterActivity activity;

    public FilterClickListener(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FilterActivity.selectAll(activity, true);
    }

}
