/*
 * On each value change, passes only the first value, selectTimes, to SettingActivity.playGoalSound
 * along with the stored activity; the other two values are ignored.
 */
package app.setting.picker;

import app.listeners.IntTripleCallback;

import cn.belrotec.score.module.main.model.setting.SettingActivity;

public class PromptRangeChoiceListener implements IntTripleCallback {
    public final SettingActivity activity;

    public PromptRangeChoiceListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValuesChanged(int selectTimes, int selectIndex, int selectPerSecond) {
        SettingActivity.playGoalSound(activity, selectTimes);
    }
}
