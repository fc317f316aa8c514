/*
 * Runs the match settings screen. It builds four single-column wheel pickers: home goal sound,
 * away goal sound, alert match range and language. It then restores each saved choice from
 * SharedPrefs into the pickers, the labels and seven switches. Toggling a switch calls
 * saveSetting, which sends a short server key with 1 (on) or 2 (off) to the API. Only after a
 * successful reply does it write the matching SETTING_SYS_* preference and post a refreshcell
 * event to the matchmain channel. Picker values are read back as list position plus one, and
 * playGoalSound plays sounds through a SoundPlayer that is created on first use and released in
 * onDestroy.
 */
package cn.belrotec.score.module.main.model.setting;

import message.MessageEvent;

import message.MessageCenter;

import app.api.ApiClient;

import app.setting.picker.AwayGoalSoundDialogView;
import app.setting.picker.FinishClickListener;
import app.setting.picker.PromptRangeChoiceListener;
import app.setting.picker.AwayGoalSoundSelectListener;
import app.setting.picker.PromptRangeOptionsListener;
import app.setting.picker.HomeGoalSoundDialogView;
import app.setting.picker.NoOpChoiceListener;
import app.setting.picker.HomeGoalSoundSelectListener;
import app.setting.picker.PromptRangeDialogView;
import app.setting.picker.NoOpOptionsListener;
import app.setting.picker.LanguageDialogView;
import app.setting.picker.LanguageSelectListener;
import app.setting.picker.PromptRangeSelectListener;

import app.data.fragment.ViewFinder;

import app.databinding.CheckBoxRulesBinding;

import ui.page.NumberFormatUtil;

import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;

import app.prefs.SharedPrefs;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;

import util.SoundPlayer;
import app.util.ThemeAttrUtils;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import cn.belrotec.score.common.RBaseActivity;

import java.util.Arrays;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONException;

/**
 * Implementing both listener interfaces lets one onClick and one onCheckedChanged serve every row,
 * each dispatching by comparing the view against the binding's fields.
 */
public class SettingActivity extends RBaseActivity<CheckBoxRulesBinding> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * The pickers stay null until initEventAndData builds them, which is why onClick checks for
     * null before showing one.
     */
    public OptionsPickerView homeSoundPicker;
    public OptionsPickerView awaySoundPicker;
    public OptionsPickerView promptRangePicker;

    public static final int defaultIndex = 0;
    /**
     * Order matters: position p plays R.raw.goal p through getSoundRawId. The stored home value
     * runs from 1 to 6, one above the position.
     */
    public List<String> soundNames = Arrays.asList("默认", "哨子", "鼓声", "广播", "号角", "胜利");
    /**
     * Holds the same entries as soundNames but is used only by the away picker and its label.
     */
    public List<String> awaySoundNames = Arrays.asList("默认", "哨子", "鼓声", "广播", "号角", "胜利");
    /**
     * A stored prompt range of 1, 2 or 3 selects position 0, 1 or 2.
     */
    public List<String> matchScopeNames = Arrays.asList("全部比赛", "关注比赛", "一级比赛");

    public OptionsPickerView languagePicker;
    /**
     * The stored language value is 1 or 2, selecting position 0 or 1.
     */
    public List<String> languageNames = Arrays.asList("简体中文", "繁体中文");
    /**
     * Created lazily by playGoalSound and released in onDestroy, so it stays null if no sound was
     * ever played.
     */
    public SoundPlayer soundPlayer;

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {

        getToolBar().backView.setOnClickListener(new FinishClickListener(this));
        getToolBar().titleView.setText(R.string.match_setting);
        getToolBar().rightView.setVisibility(View.GONE);

        HomeGoalSoundSelectListener homeListener = new HomeGoalSoundSelectListener(this);
        // Type 1 is the options-wheel picker. All four pickers share this styling block and differ
        // only in their listeners, dialog view and list.
        PickerOptions homeSoundOptions = new PickerOptions(1);
        homeSoundOptions.context = this;
        homeSoundOptions.optionsSelectListener = homeListener;
        homeSoundOptions.layoutRes = R.layout.pickerview_custom_options;
        homeSoundOptions.customListener = new HomeGoalSoundDialogView(this);
        // With cancelable false, tapping outside the picker does not dismiss it; only its own
        // dialog view can close it.
        homeSoundOptions.cancelable = false;
        homeSoundOptions.itemsVisibleCount = 5;
        homeSoundOptions.lineSpacingMultiplier = 2.0f;
        // Attaches the picker to the activity's content root so it is drawn over this screen.
        homeSoundOptions.decorView = (ViewGroup) ViewFinder.findViewInDecor(mContext, android.R.id.content);
        // Colours come from attributes of the current theme rather than fixed values, so the wheel
        // follows whichever theme is active.
        homeSoundOptions.textColorOut = ThemeAttrUtils.resolveThemeAttr(mContext, R.attr.skin_common_custom_option_wheelview_out_text_color);
        homeSoundOptions.textColorCenter = ThemeAttrUtils.resolveThemeAttr(mContext, R.attr.skin_common_text_color2);
        homeSoundOptions.dividerColor = ThemeAttrUtils.resolveThemeAttr(mContext, R.attr.skin_live_bssjtj_title_color);
        homeSoundOptions.optionsSelectChangeListener = new PromptRangeChoiceListener(this);
        homeSoundPicker = new OptionsPickerView<>(homeSoundOptions);
        // The wheel shows these strings, and the setSelectOptions calls below index into the same
        // list.
        homeSoundPicker.setPicker(soundNames);

        // The away picker repeats the home setup with its own select listener and dialog view.
        AwayGoalSoundSelectListener awayListener = new AwayGoalSoundSelectListener(this);
        PickerOptions awaySoundOptions = new PickerOptions(1);
        awaySoundOptions.context = this;
        awaySoundOptions.optionsSelectListener = awayListener;
        awaySoundOptions.layoutRes = R.layout.pickerview_custom_options;
        awaySoundOptions.customListener = new AwayGoalSoundDialogView(this);
        awaySoundOptions.cancelable = false;
        awaySoundOptions.itemsVisibleCount = 5;
        awaySoundOptions.lineSpacingMultiplier = 2.0f;
        awaySoundOptions.decorView = (ViewGroup) ViewFinder.findViewInDecor(mContext, android.R.id.content);
        awaySoundOptions.textColorOut = ThemeAttrUtils.resolveThemeAttr(mContext, R.attr.skin_common_custom_option_wheelview_out_text_color);
        awaySoundOptions.textColorCenter = ThemeAttrUtils.resolveThemeAttr(mContext, R.attr.skin_common_text_color2);
        awaySoundOptions.dividerColor = ThemeAttrUtils.resolveThemeAttr(mContext, R.attr.skin_live_bssjtj_title_color);
        awaySoundOptions.optionsSelectChangeListener = new PromptRangeOptionsListener(this);
        awaySoundPicker = new OptionsPickerView<>(awaySoundOptions);
        awaySoundPicker.setPicker(awaySoundNames);

        // The prompt-range picker uses the same styling; only its listeners and list differ.
        PromptRangeSelectListener promptListener = new PromptRangeSelectListener(this);

        // 比赛范围提示
        PickerOptions promptRangeOptions = new PickerOptions(1);
        promptRangeOptions.context = this;
        promptRangeOptions.optionsSelectListener = promptListener;
        promptRangeOptions.layoutRes = R.layout.pickerview_custom_options;
        promptRangeOptions.customListener = new PromptRangeDialogView(this);
        promptRangeOptions.cancelable = false;
        promptRangeOptions.itemsVisibleCount = 5;
        promptRangeOptions.lineSpacingMultiplier = 2.0f;
        promptRangeOptions.decorView = (ViewGroup) ViewFinder.findViewInDecor(mContext, android.R.id.content);
        promptRangeOptions.textColorOut = ThemeAttrUtils.resolveThemeAttr(mContext, R.attr.skin_common_custom_option_wheelview_out_text_color);
        promptRangeOptions.textColorCenter = ThemeAttrUtils.resolveThemeAttr(mContext, R.attr.skin_common_text_color2);
        promptRangeOptions.dividerColor = ThemeAttrUtils.resolveThemeAttr(mContext, R.attr.skin_live_bssjtj_title_color);
        promptRangeOptions.optionsSelectChangeListener = new NoOpChoiceListener(this);
        promptRangePicker = new OptionsPickerView<>(promptRangeOptions);
        promptRangePicker.setPicker(matchScopeNames);

        // 语种切换
        LanguageSelectListener languageListener = new LanguageSelectListener(this);
        PickerOptions languageOptions = new PickerOptions(1);
        languageOptions.context = this;
        languageOptions.optionsSelectListener = languageListener;
        languageOptions.layoutRes = R.layout.pickerview_custom_options;
        languageOptions.customListener = new LanguageDialogView(this);
        languageOptions.cancelable = false;
        languageOptions.itemsVisibleCount = 5;
        languageOptions.lineSpacingMultiplier = 2.0f;
        languageOptions.decorView = (ViewGroup) ViewFinder.findViewInDecor(mContext, android.R.id.content);
        languageOptions.textColorOut = ThemeAttrUtils.resolveThemeAttr(mContext, R.attr.skin_common_custom_option_wheelview_out_text_color);
        languageOptions.textColorCenter = ThemeAttrUtils.resolveThemeAttr(mContext, R.attr.skin_common_text_color2);
        languageOptions.dividerColor = ThemeAttrUtils.resolveThemeAttr(mContext, R.attr.skin_live_bssjtj_title_color);
        languageOptions.optionsSelectChangeListener = new NoOpOptionsListener(this);
        languagePicker = new OptionsPickerView<>(languageOptions);
        languagePicker.setPicker(languageNames);

        languagePicker.setSelectOptions(1);
        // 声音默认开
        int systemSound = (int) SharedPrefs.get("SETTING_SYS_SOUND", 1);
        mBinding.checkBox4.setChecked(systemSound == 1);
        int homeGoalSound = (int) SharedPrefs.get("SETTING_SYS_GOAL_SOUND_HOME", 1);
        // The stored value must be between 1 and 6. For example, a stored 3 selects position 2,
        // and the label shows "鼓声". A 0 or a 7 would index outside the list and throw.
        homeSoundPicker.setSelectOptions(homeGoalSound - 1);
        mBinding.textView1.setText(soundNames.get(homeGoalSound - 1));
        int awayGoalSound = (int) SharedPrefs.get("SETTING_SYS_GOAL_SOUND_AWAY", 1);
        // The same rule applies here, with its own key, so home and away sounds are chosen
        // independently.
        awaySoundPicker.setSelectOptions(awayGoalSound - 1);
        mBinding.textView2.setText(awaySoundNames.get(awayGoalSound - 1));
        // 震动默认开
        int systemShake = (int) SharedPrefs.get("SETTING_SYS_SHAKE", 1);
        mBinding.checkBox5.setChecked(systemShake == 1);
        // 红牌声音 默认开
        int systemRedSound = (int) SharedPrefs.get("SETTING_SYS_RED_SOUND", 1);
        mBinding.checkBox6.setChecked(systemRedSound == 1);
        // 红牌震动 默认开
        int systemRedShake = (int) SharedPrefs.get("SETTING_SYS_RED_SHAKE", 1);
        mBinding.checkBox7.setChecked(systemRedShake == 1);

        // 提示比赛范围
        int systemMatchScope = (int) SharedPrefs.get("SETTING_SYS_PROMPT_RANGE", 1);
        // The stored value must be 1 to 3. A stored 2 selects position 1 and shows "关注比赛".
        promptRangePicker.setSelectOptions(systemMatchScope - 1);
        mBinding.textView3.setText(matchScopeNames.get(systemMatchScope - 1));

        // 比赛事件
        int systemShowCards = (int) SharedPrefs.get("SETTING_SYS_SHOW_CARDS", 1);
        // Each switch is on only when its stored value is exactly 1; any other value, such as the
        // 2 that saveSetting writes, leaves it off.
        mBinding.checkBox2.setChecked(systemShowCards == 1);
        // 球队排名开关
        int systemShowRank = (int) SharedPrefs.get("SETTING_SYS_SHOW_RANK", 2);
        mBinding.checkBox1.setChecked(systemShowRank == 1);
        // 赛事时间轴
        int systemShowTimeline = (int) SharedPrefs.get("SETTING_SYS_SHOW_TIMELINE", 1);
        mBinding.checkBox3.setChecked(systemShowTimeline == 1);

        int systemLanguage = (int) SharedPrefs.get("SETTING_SYS_LANG", 1);
        // This selection replaces the fixed setSelectOptions(1) made right after the picker was
        // built. A stored 1 selects position 0, which is "简体中文".
        languagePicker.setSelectOptions(systemLanguage - 1);
        mBinding.textView4.setText(languageNames.get(systemLanguage - 1));

        // Each label opens its own picker through onClick.
        mBinding.textView1.setOnClickListener(this);
        mBinding.textView2.setOnClickListener(this);
        mBinding.textView3.setOnClickListener(this);
        mBinding.textView4.setOnClickListener(this);

        // Listeners are attached only after every setChecked call above. If they came first,
        // restoring saved state would fire onCheckedChanged and resend each setting to the server.
        mBinding.checkBox4.setOnCheckedChangeListener(this);
        mBinding.checkBox5.setOnCheckedChangeListener(this);
        mBinding.checkBox6.setOnCheckedChangeListener(this);
        mBinding.checkBox7.setOnCheckedChangeListener(this);
        mBinding.checkBox1.setOnCheckedChangeListener(this);
        mBinding.checkBox2.setOnCheckedChangeListener(this);
        mBinding.checkBox3.setOnCheckedChangeListener(this);
    }

    /**
     * `which` is a position in the sound list, not the stored 1-based value. The player is created
     * on the first call and reused afterwards.
     */
    public static void playGoalSound(SettingActivity activity, int which) {
        if (activity.soundPlayer == null) {
            activity.soundPlayer = new SoundPlayer(activity);
        }
        activity.soundPlayer.play(getSoundRawId(which));
    }

    // Position in the sound list -> raw resource
    private static int getSoundRawId(int which) {
        // Positions 0 to 5 map to goal0 through goal5. Any other value, such as 6 or -1, falls
        // back to R.raw.goal.
        switch (which) {
            case 0:
                return R.raw.goal0;
            case 1:
                return R.raw.goal1;
            case 2:
                return R.raw.goal2;
            case 3:
                return R.raw.goal3;
            case 4:
                return R.raw.goal4;
            case 5:
                return R.raw.goal5;
            default:
                return R.raw.goal;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each switch maps to one server key. Checked sends 1 and unchecked sends 2, matching the
        // "== 1" test used when restoring. Every branch compares a different view, so at most one
        // fires.
        if (buttonView == mBinding.checkBox4) {
            saveSetting("sys_sound", isChecked ? 1 : 2);
        }
        if (buttonView == mBinding.checkBox5) {
            saveSetting("sys_shake", isChecked ? 1 : 2);
        }
        if (buttonView == mBinding.checkBox6) {
            saveSetting("sys_red_sound", isChecked ? 1 : 2);
        }
        if (buttonView == mBinding.checkBox7) {
            saveSetting("sys_red_shake", isChecked ? 1 : 2);
        }
        if (buttonView == mBinding.checkBox2) {
            saveSetting("sys_show_cards", isChecked ? 1 : 2);
        }
        if (buttonView == mBinding.checkBox1) {
            saveSetting("sys_show_rank", isChecked ? 1 : 2);
        }
        if (buttonView == mBinding.checkBox3) {
            saveSetting("sys_show_timeline", isChecked ? 1 : 2);
        }
    }

    @Override
    public void onClick(View v) {
        // Each label is tied to one picker. Nothing happens if the picker has not been built yet.
        if (v == mBinding.textView1) {
            if (homeSoundPicker != null) {
                homeSoundPicker.show();
            }
        }
        if (v == mBinding.textView2) {
            if (awaySoundPicker != null) {
                awaySoundPicker.show();
            }
        }
        if (v == mBinding.textView3) {
            if (promptRangePicker != null) {
                promptRangePicker.show();
            }
        }
        if (v == mBinding.textView4) {
            if (languagePicker != null) {
                languagePicker.show();
            }
        }
    }

    /**
     * The call is asynchronous, and the preference is written only in onSuccess. If the request
     * fails, nothing is stored, so the switch shows the new state but reopening the screen
     * restores the old one.
     */
    public final void saveSetting(final String key, final int value) {
        ApiClient.getInstance().verifyCode(key, NumberFormatUtil.concat(value, ""), new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String t) throws JSONException {
                String $key;
                // Translates the server key into the preference key that initEventAndData reads.
                // The goal-sound, prompt-range and language keys are mapped as well, though
                // onCheckedChanged never passes them.
                switch (key) {
                    case "sys_sound":
                        $key = "SETTING_SYS_SOUND";
                        break;
                    case "sys_shake":
                        $key = "SETTING_SYS_SHAKE";
                        break;
                    case "sys_red_sound":
                        $key = "SETTING_SYS_RED_SOUND";
                        break;
                    case "sys_red_shake":
                        $key = "SETTING_SYS_RED_SHAKE";
                        break;
                    case "sys_show_cards":
                        $key = "SETTING_SYS_SHOW_CARDS";
                        break;
                    case "sys_show_rank":
                        $key = "SETTING_SYS_SHOW_RANK";
                        break;
                    case "sys_show_timeline":
                        $key = "SETTING_SYS_SHOW_TIMELINE";
                        break;
                    case "sys_goal_sound_home":
                        $key = "SETTING_SYS_GOAL_SOUND_HOME";
                        break;
                    case "sys_goal_sound_away":
                        $key = "SETTING_SYS_GOAL_SOUND_AWAY";
                        break;
                    case "sys_prompt_range":
                        $key = "SETTING_SYS_PROMPT_RANGE";
                        break;
                    case "sys_lang":
                        $key = "SETTING_SYS_LANG";
                        break;
                    // An unrecognised key is stored under its own name.
                    default:
                        $key = key;
                        break;
                }
                // Stored as an int, so the (int) casts in initEventAndData read it back unchanged.
                SharedPrefs.put($key, value);

                // The event carries the server key, such as "sys_show_rank", not the preference
                // key, so receivers must match on the short form.
                MessageEvent message = new MessageEvent();
                message.action = "refreshcell";
                message.data = key;
                MessageCenter.getInstance().post("matchmain", message);
            }

            @Override
            public boolean onFault(String errorMsg) {
                // A failure changes no local state; the preference keeps its previous value.
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, this));
    }

    @Override
    public void onDestroy() {
        // Releases the player before the base class tears down the activity. The null check covers
        // a screen where no sound was played.
        if (soundPlayer != null) {
            soundPlayer.release();
        }
        super.onDestroy();
    }
}
