/*
 * Closes the payment detail screen on click by finishing the activity, without setting a result.
 */
package app.comment.dialog;

import android.view.View;

import cn.belrotec.score.module.mine.model.UserPayDetailActivity;

public class PayDetailCloseListener implements View.OnClickListener {
	public final UserPayDetailActivity activity;

	public PayDetailCloseListener(UserPayDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
