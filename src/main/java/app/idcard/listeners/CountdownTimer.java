/*
 * Drives a countdown on the recognition screen's hintText view: each tick disables it and shows
 * the whole seconds remaining, and finishing re-enables it with a fixed prompt text.
 */
package app.idcard.listeners;

import app.databinding.StatusPageBinding;

import android.os.CountDownTimer;

import cn.belrotec.score.module.mine.model.diamocash.idcard.IDCardRecognitionActivity;

public class CountdownTimer extends CountDownTimer {
    public final IDCardRecognitionActivity activity;
    public CountdownTimer(IDCardRecognitionActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.mBinding.hintText.setEnabled(true);
        activity.mBinding.hintText.setText("获取验证码");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.mBinding.hintText.setEnabled(false);
        // Integer division truncates, so 59999 ms remaining shows as "59秒".
        activity.mBinding.hintText.setText(millisUntilFinished / 1000 + "秒");
    }
}
