/*
 * Drives the send-code button of the find-password activity through an Android countdown. Each
 * tick disables the button and shows the seconds left, and finishing enables it again.
 */
package syvevel;

import android.os.CountDownTimer;

import cn.belrotec.score.module.mine.model.diamocash.UserDiamoFindPasswordActivity;

public class CountdownTimer extends CountDownTimer {

    public final UserDiamoFindPasswordActivity activity;

    public CountdownTimer(UserDiamoFindPasswordActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.mBinding.sendCodeText.setEnabled(false);
        // Integer division truncates, so 59,400 ms left shows as 59 followed by 秒.
        activity.mBinding.sendCodeText.setText(millisUntilFinished / 1000 + "秒");
    }

    @Override
    public void onFinish() {
        activity.mBinding.sendCodeText.setEnabled(true);
        // Restores the prompt text once the countdown ends.
        activity.mBinding.sendCodeText.setText("获取验证码");
    }
}
