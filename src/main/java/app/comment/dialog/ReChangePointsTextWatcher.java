/*
 * Watches the points exchange input. After each change it warns when the entered amount exceeds
 * the number shown in mTextError, and it writes the amount times 1000 into mTextHint. Both
 * callbacks skip empty or non-numeric text.
 */
package app.comment.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.util.ToastUtil;

import cn.belrotec.score.module.mine.model.UserReChangePointsActivity;

/**
 * 充值金额输入监听
 */
public class ReChangePointsTextWatcher implements TextWatcher {

    public final UserReChangePointsActivity activity;

    public ReChangePointsTextWatcher(UserReChangePointsActivity act) {
        this.activity = act;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Warns when the entered amount exceeds the value shown in mTextError; equal is allowed. Input
     * that is not a number is ignored; a non-numeric mTextError throws NumberFormatException.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(String.valueOf(s))) {
            return;
        }
        float enter;
        try {
            enter = Float.parseFloat(s.toString());
        } catch (NumberFormatException e) {
            return;
        }
        int index = UserReChangePointsActivity.DEFAULT_INDEX;
        float error = Float.parseFloat(activity.mBinding.mTextError.getText().toString());
        // Also returns when either value is NaN, because every comparison with NaN is false;
        // typing "NaN" parses to NaN and shows no warning.
        if (!(enter > error)) {
            return;
        }
        ToastUtil.showShort("兑换数量超过实际数量");
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        float enter;
        try {
            enter = Float.parseFloat(s.toString());
        } catch (NumberFormatException e) {
            return;
        }
        // Scales by 1000 and truncates toward zero, e.g. 1.5 gives 1500; values beyond the int
        // range clamp to Integer.MAX_VALUE.
        int actual = (int) (enter * 1000);
        int index = UserReChangePointsActivity.DEFAULT_INDEX;
        activity.mBinding.mTextHint.setText(String.format("%d", actual));
    }
}
