/*
 * Runs a countdown on the change-phone screen's code-request text. Each tick disables the text and
 * shows the whole seconds left, and onFinish re-enables it with the request label. The caller
 * passes in the text view, so one class serves whichever step's view it is given.
 */
package listeners;

import android.os.CountDownTimer;
import android.widget.TextView;

import cn.belrotec.score.module.mine.model.userInfo.ChangePhoneActivity;

/**
 * Countdown on the change-phone screen's "get code" text of the current step.
 */
public class SmsCountDownTimer extends CountDownTimer {
    public final ChangePhoneActivity activity;
    public final TextView timeText;

    public SmsCountDownTimer(ChangePhoneActivity activity, long millisInFuture, long countDownInterval, TextView timeText) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.timeText = timeText;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        timeText.setEnabled(false);
        // Integer division truncates, so 59,999 ms left shows as 59 followed by 秒.
        timeText.setText(millisUntilFinished / 1000 + "秒");
    }

    @Override
    public void onFinish() {
        timeText.setEnabled(true);
        timeText.setText("获取验证码");
    }
}
