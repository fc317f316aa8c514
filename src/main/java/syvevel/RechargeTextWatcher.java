/*
 * Watches an amount field on the recharge activity. After each edit it copies the whole-number
 * part of the text into titleLabel. While typing, it shows a toast when the typed integer is
 * larger than the integer in counterText.
 */
package syvevel;

import app.util.ToastUtil;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import cn.belrotec.score.module.mine.model.diamocash.UserDiamoRechangeActivity;

public class RechargeTextWatcher implements TextWatcher {

    public final UserDiamoRechangeActivity activity;

    public RechargeTextWatcher(UserDiamoRechangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text returns early, before any parsing.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        // The cast drops the fraction toward zero, so an input of 12.7 shows as 12.
        int maxPermit = (int) Float.parseFloat(s.toString());
        activity.mBinding.titleLabel.setText(String.format("%d", maxPermit));
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(String.valueOf(s))){
            return;
        }
        // Decimals or an empty or non-numeric counterText fail integer parsing and skip the
        // check; exceeding the limit only warns and does not change the input.
        int inputTotal;
        int maxPermit;
        try {
            inputTotal = Integer.parseInt(s.toString());
            maxPermit = Integer.parseInt(activity.mBinding.counterText.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        if (inputTotal > maxPermit) {
            ToastUtil.showShort("兑换数量超过实际数量");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
