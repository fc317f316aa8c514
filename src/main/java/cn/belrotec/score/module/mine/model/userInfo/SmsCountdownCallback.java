/*
 * Callback that starts the SMS code countdown. It reads the countdown seconds from the reply,
 * picks textView2 at step 0 and textView1 at any other step, and starts the activity's timer,
 * creating the timer on first use.
 */
package cn.belrotec.score.module.mine.model.userInfo;

import app.databinding.PasswordFormBinding;
import app.net.ResponseCallback;
import listeners.SmsCountDownTimer;

import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理短信验证码倒计时显示
 */
public class SmsCountdownCallback implements ResponseCallback {
    public final ChangePhoneActivity activity;

    public SmsCountdownCallback(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) throws JSONException {
        String countdown = new JSONObject(data).getString("countdown");
        // A countdown value that is not a whole number throws NumberFormatException, and no timer
        // starts.
        long seconds = Long.parseLong(countdown);
        TextView timeText = activity.step == 0 
            ? activity.mBinding.textView2 
            : activity.mBinding.textView1;
            
        // The timer is built once, with the first reply's duration and text view; later replies
        // only restart it, so a new countdown or step changes neither.
        if (activity.countDownTimer == null) {
            // 使用自定义的倒计时计时器
            activity.countDownTimer = new SmsCountDownTimer(activity, seconds * 1000, 1000, timeText);
        }
        
        activity.countDownTimer.start();
    }

    @Override
    public boolean onFault(String data) throws JSONException {
        // 处理错误，保持默认实现
        return false;
    }

    @Override
    public void onEnd() {
        // 请求结束处理，保持默认实现
    }
}
