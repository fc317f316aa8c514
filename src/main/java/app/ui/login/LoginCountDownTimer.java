/*
 * Runs the verification-code countdown on the login screen's tipText view. The view stays disabled
 * and shows the whole seconds left until onFinish restores the request-code prompt.
 */
package app.ui.login;

import android.os.CountDownTimer;

import cn.belrotec.score.module.mine.model.login.LoginActivity;

public class LoginCountDownTimer extends CountDownTimer {

    public final LoginActivity activity;

    public LoginCountDownTimer(LoginActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.mBinding.tipText.setEnabled(false);
        // With 1500 ms left this shows 1, because the division floors.
        activity.mBinding.tipText.setText(millisUntilFinished / 1000 + "秒");
    }

    //计时完毕的方法
    @Override
    public void onFinish() {
        activity.mBinding.tipText.setEnabled(true);
        activity.mBinding.tipText.setText("获取验证码");
    }
}
