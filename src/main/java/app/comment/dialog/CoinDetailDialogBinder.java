/*
 * Wires the confirm and cancel labels in the picker's options view: confirm calls returnData and
 * then closes the picker, while cancel only closes it.
 */
package app.comment.dialog;

import android.view.View;
import android.widget.TextView;

import app.listeners.ViewCallback;
import cn.belrotec.score.module.mine.model.UserCoinDetailActivity;

import net.ybsm.yqds.R;

public class CoinDetailDialogBinder implements ViewCallback {

	public final UserCoinDetailActivity activity;

	public CoinDetailDialogBinder(UserCoinDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onViewClick(View vOptions) {

		// Both ids are looked up in the view passed in, so that view must contain tv_finish and
		// tv_cancel for the listeners below to be attached.
		final TextView tvFinish = vOptions.findViewById(R.id.tv_finish);
		final TextView tvCancel = vOptions.findViewById(R.id.tv_cancel);
		tvFinish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.pickerView.returnData();
				activity.pickerView.dismiss();
			}
		});
		tvCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.pickerView.dismiss();
			}
		});
	}
}
