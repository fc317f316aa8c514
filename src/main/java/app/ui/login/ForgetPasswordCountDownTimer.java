/*
 * Drives the resend countdown on the forgot-password screen's agreementText view. It disables the
 * view and shows the remaining seconds on each tick, then re-enables it with the request-code
 * prompt when time runs out.
 */
package app.ui.login;

import android.os.CountDownTimer;

import cn.belrotec.score.module.mine.model.login.ForgetPasswordActivity;

public class ForgetPasswordCountDownTimer extends CountDownTimer {

    public final ForgetPasswordActivity activity;

    public ForgetPasswordCountDownTimer(ForgetPasswordActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.mBinding.agreementText.setEnabled(false);
        // Integer division floors the seconds, so 59800 ms left shows 59.
        activity.mBinding.agreementText.setText(millisUntilFinished / 1000 + "秒");
    }

    //计时完毕的方法
    @Override
    public void onFinish() {
        activity.mBinding.agreementText.setEnabled(true);
        activity.mBinding.agreementText.setText("获取验证码");
    }
}
