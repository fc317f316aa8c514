package app.listener;

import android.view.View;

import cn.belrotec.score.module.main.model.FilterActivity;

/**
 * 高级选项: opens the handicap and over/under popup of the filter screen.
 */
public class AdvancedOptionsListener implements View.OnClickListener {
    public final FilterActivity activity;

    public AdvancedOptionsListener(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FilterActivity.initFilterWindow(activity);
    }
}
