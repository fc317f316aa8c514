/*
 * Closes the filter activity when the bound view is clicked; no filter state is saved here.
 */
package app.listener;

import android.view.View;

import cn.belrotec.score.module.main.model.FilterActivity;

/**
 * 完成点击监听器
 */
public class FinishClickListener implements View.OnClickListener {
    public final FilterActivity activity;

    public FinishClickListener(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
