package helper;

import android.os.CountDownTimer;

import cn.belrotec.score.module.mine.model.diamocash.bank.UserDiamoAddBankCardActivity;

/**
 * Counts down the resend wait of the SMS code on the bank card screen (the code button is submitText).
 */
public class AddCardCountDownTimer extends CountDownTimer {
    public final UserDiamoAddBankCardActivity activity;

    public AddCardCountDownTimer(UserDiamoAddBankCardActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.mBinding.submitText.setEnabled(false);
        activity.mBinding.submitText.setText(millisUntilFinished / 1000 + "秒");
    }

    @Override
    public void onFinish() {
        activity.mBinding.submitText.setEnabled(true);
        activity.mBinding.submitText.setText("获取验证码");
    }
}
