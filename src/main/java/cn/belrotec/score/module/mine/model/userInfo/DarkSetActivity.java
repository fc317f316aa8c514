/*
 * Lets the user pick a dark-mode setting stored under SETTING_SYS_DARK as 1, 2 or 3, with 1 as the
 * default. The first option stands for 1, and while it is checked it hides optionsLayout, which
 * holds the other two; those two are kept mutually exclusive. The toolbar's confirm button saves
 * the choice and finishes. onDestroy then posts UPDATE_DARK_SETTING to "matchmain" only if the
 * saved value differs from the old one.
 */
package cn.belrotec.score.module.mine.model.userInfo;

import message.MessageEvent;

import message.MessageCenter;

import app.databinding.CheckOptionsBinding;

import app.prefs.SharedPrefs;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import cn.belrotec.score.common.RBaseActivity;

import net.ybsm.yqds.R;

import userinfo.listeners.DarkSetCloseListener;

public class DarkSetActivity extends RBaseActivity<CheckOptionsBinding> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Set when the confirm button saves a value, and read in onDestroy.
     */
    public boolean darkSettingChanged = false;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        getToolBar().backView.setOnClickListener(new DarkSetCloseListener(this));
        getToolBar().titleView.setText(R.string.match_dark_set);
        getToolBar().rightView.setVisibility(View.VISIBLE);
        getToolBar().rightView.setText("确定");
        getToolBar().rightView.setOnClickListener(this);
        // All three reads use the same key, so a saved 2 leaves the first option unchecked, shows
        // optionsLayout and checks the second.
        int selectDark = (int) SharedPrefs.get("SETTING_SYS_DARK", 1);
        mBinding.firstOption.setChecked(selectDark == 1);
        mBinding.optionsLayout.setVisibility(selectDark == 1 ? View.GONE : View.VISIBLE);
        int selectAll = (int) SharedPrefs.get("SETTING_SYS_DARK", 1);
        mBinding.secondOption.setChecked(selectAll == 2);
        int selectNight = (int) SharedPrefs.get("SETTING_SYS_DARK", 1);
        mBinding.thirdOption.setChecked(selectNight == 3);
        mBinding.firstOption.setOnCheckedChangeListener(this);
        mBinding.secondOption.setOnCheckedChangeListener(this);
        mBinding.thirdOption.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Toggling the first option in either direction resets the sub-choice to the second
        // option.
        if (buttonView == mBinding.firstOption) {
            mBinding.optionsLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            mBinding.secondOption.setChecked(true);
            mBinding.thirdOption.setChecked(false);
        }
        if (buttonView == mBinding.secondOption) {
            mBinding.secondOption.setChecked(isChecked);
            mBinding.thirdOption.setChecked(!isChecked);
        }
        if (buttonView == mBinding.thirdOption) {
            mBinding.thirdOption.setChecked(isChecked);
            mBinding.secondOption.setChecked(!isChecked);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == getToolBar().rightView) {
            int oldValue = (int) SharedPrefs.get("SETTING_SYS_DARK", 1);
            // For example, with the first unchecked and the third checked the value is 3; if 1 was
            // stored, darkSettingChanged becomes true.
            int newValue = mBinding.firstOption.isChecked() ? 1 : mBinding.secondOption.isChecked() ? 2 : 3;
            darkSettingChanged = oldValue != newValue;
            SharedPrefs.put("SETTING_SYS_DARK", newValue);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The event goes out after super.onDestroy, and only when the value really changed.
        super.onDestroy();
        if (darkSettingChanged) {
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.type = "UPDATE_DARK_SETTING";
            MessageCenter.getInstance().post("matchmain", messageEvent);
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_dark_set;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }
}
