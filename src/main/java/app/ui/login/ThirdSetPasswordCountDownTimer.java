/*
 * Runs the code-resend countdown on the third-party set-password screen's agreementView. The view
 * stays disabled and shows the whole seconds left until onFinish restores the request-code prompt.
 */
package app.ui.login;

import android.os.CountDownTimer;

import cn.belrotec.score.module.mine.model.login.ThirdSetPasswordActivity;

public class ThirdSetPasswordCountDownTimer extends CountDownTimer {

    public final ThirdSetPasswordActivity activity;

    public ThirdSetPasswordCountDownTimer(ThirdSetPasswordActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.mBinding.agreementView.setEnabled(false);
        // Floors to whole seconds, so 2999 ms left shows 2.
        activity.mBinding.agreementView.setText(millisUntilFinished / 1000 + "秒");
    }

    //计时完毕的方法
    @Override
    public void onFinish() {
        activity.mBinding.agreementView.setEnabled(true);
        activity.mBinding.agreementView.setText("获取验证码");
    }
}
