/*
 * Countdown timer for the delete-account screen that keeps the confirm text unclickable while
 * counting and shows the whole seconds left. When time runs out, it makes the text clickable with
 * a confirm label.
 */
package userinfo.listeners;

import app.databinding.RoundActionBinding;

import android.app.Activity;
import android.os.CountDownTimer;

import cn.belrotec.score.module.mine.model.userInfo.UserDeleteAccountActivity;

public class DeleteAccountCountdown extends CountDownTimer {
public DeleteAccountCountdown(UserDeleteAccountActivity activity, long millisInFuture,
    long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
}

@Override
public void onTick(long millisUntilFinished) {
    Activity current = UserDeleteAccountActivity.activeActivity;
    activity.mBinding.tipText.setClickable(false);
    // Integer division drops the fraction, e.g. 4999 ms left shows 4 and 999 ms shows 0.
    activity.mBinding.tipText.setText("请阅读（" + millisUntilFinished / 1000 + "）");
}

@Override
public void onFinish() {
    Activity current = UserDeleteAccountActivity.activeActivity;
    activity.mBinding.tipText.setClickable(true);
    // Only here does the text become clickable again.
    activity.mBinding.tipText.setText("确定");
}
public final UserDeleteAccountActivity activity;
}
