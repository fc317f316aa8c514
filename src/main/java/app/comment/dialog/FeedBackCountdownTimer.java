/*
 * Shows the remaining seconds in the feedback screen's title on each tick and closes the activity
 * when the countdown ends.
 */
package app.comment.dialog;

import android.os.CountDownTimer;

import app.databinding.ContentBinding;
import cn.belrotec.score.module.mine.model.FeedBackActivity;

public class FeedBackCountdownTimer extends CountDownTimer {
	public final FeedBackActivity activity;

	public FeedBackCountdownTimer(FeedBackActivity activity, long time, long countDownInterval) {
		super(time, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		activity.mBinding.tvTitle.setText("0s");
		activity.finish();
	}

	@Override
	public void onTick(long arg0) {
		// Integer division truncates, so 2999 ms remaining shows as 2s.
		activity.mBinding.tvTitle.setText((arg0 / 1000) + "s");
	}

}
