/*
 * Applies a month chosen in the picker: the footer shows the chosen label, and only when the index
 * differs from filterIndex is the list reset and coin details reloaded for that month.
 */
package app.comment.dialog;

import android.view.View;

import app.listeners.IndexedViewCallback;
import cn.belrotec.score.module.mine.model.UserCoinDetailActivity;

public class CoinDetailPickerListener implements IndexedViewCallback {

	public final UserCoinDetailActivity activity;

	public CoinDetailPickerListener(UserCoinDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onIndexedViewAction(int monthIndex, int i1, int i2, View view) {
		// monthIndex indexes monthOptions. The footer label is set even if the month is unchanged.
		String type = activity.monthOptions.get(monthIndex);
		activity.mBinding.footerView.setText(type);

		// Picking the current month again, e.g. index 2 while filterIndex is 2, skips the reset
		// and reload.
		if (activity.filterIndex != monthIndex) {
			activity.filterIndex = monthIndex;
			activity.selectedMonth = type;
			activity.reset();
			activity.loadCoinDetails();
		}
	}
}
