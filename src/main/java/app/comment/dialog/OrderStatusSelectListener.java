/*
 * Applies a year-month picked from yearMonthList: the label always shows it, and only a new index
 * resets the list and requests orders.
 */
package app.comment.dialog;

import android.view.View;

import app.databinding.CheckFilterBinding;
import app.listeners.IndexedViewCallback;
import cn.belrotec.score.module.mine.model.UserOrderActivity;

public class OrderStatusSelectListener implements IndexedViewCallback {

	public final UserOrderActivity activity;

	public OrderStatusSelectListener(UserOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onIndexedViewAction(int options1, int option2, int options3, View v) {
		String type = activity.yearMonthList.get(options1);
		activity.mBinding.labelThree.setText(type);

		// loadedCount is compared with and then set to the chosen index, so picking the same entry
		// again, e.g. 0 when it is 0, skips the request.
		if (activity.loadedCount != options1) {
			activity.loadedCount = options1;
			activity.selectedYearMonth = type;
			activity.reset();
			activity.requestOrders();
		}
	}
}
