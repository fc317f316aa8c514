/*
 * Runs a countdown on the complaint report screen, writing the remaining whole seconds into the
 * screen's title text on every tick, then showing "0s" and closing the screen when time runs out.
 */
package app.comment.dialog;

import android.os.CountDownTimer;

import app.databinding.RangeFilterBinding;

import cn.belrotec.score.module.mine.model.ComplaintsReportActivity;

public class ComplaintCountdownTimer extends CountDownTimer {
    private final ComplaintsReportActivity activity;

    public ComplaintCountdownTimer(ComplaintsReportActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4999 ms left shows as "4s".
        String time = millisUntilFinished / 1000 + "s";
        activity.mBinding.titleText.setText(time);
    }

    @Override
    public void onFinish() {
        activity.mBinding.titleText.setText("0s");
        activity.finish();
    }
}
