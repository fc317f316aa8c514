/*
 * Handles a pick in the away goal sound list: shows the chosen name from awaySoundNames in
 * textView2 and saves the choice under sys_goal_sound_away.
 */
package app.setting.picker;

import app.databinding.CheckBoxRulesBinding;

import app.listeners.IndexedViewCallback;

import android.view.View;

import cn.belrotec.score.module.main.model.setting.SettingActivity;

public class AwayGoalSoundSelectListener implements IndexedViewCallback {
    public final SettingActivity activity;

    public AwayGoalSoundSelectListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndexedViewAction(int position, int param2, int param3, View v) {
        String name = activity.awaySoundNames.get(position);
        activity.mBinding.textView2.setText(name);
        // The stored value is 1-based: position 0 is saved as 1, position 2 as 3.
        activity.saveSetting("sys_goal_sound_away", position + 1);
    }
}
