/*
 * Click handler that closes the SettingActivity given to its constructor by calling finish on it.
 */
package app.setting.picker;

import android.view.View;

import cn.belrotec.score.module.main.model.setting.SettingActivity;

public class FinishClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public FinishClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
