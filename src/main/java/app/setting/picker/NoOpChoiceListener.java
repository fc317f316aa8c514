/*
 * A three-int callback that ignores every value; the activity passed to its constructor is not
 * kept.
 */
package app.setting.picker;

import app.listeners.IntTripleCallback;

import cn.belrotec.score.module.main.model.setting.SettingActivity;

public class NoOpChoiceListener implements IntTripleCallback {
    public NoOpChoiceListener(SettingActivity activity) {
    }

    @Override
    public void onValuesChanged(int selectTimes, int selectIndex, int selectPerSecond) {
    }
}
