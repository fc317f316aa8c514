/*
 * Wires the finish and cancel buttons when the picker's custom layout view is passed in. Finish
 * calls returnData before dismiss so the choice is delivered before the picker closes. Cancel only
 * dismisses, so nothing is returned.
 */
package app.comment.page;

import app.listeners.ViewCallback;

import android.view.View;
import android.widget.TextView;

import net.ybsm.yqds.R;

public class PopupLayoutBinder implements ViewCallback {
	public final ExpertRankFragment      fragment;
	
	public PopupLayoutBinder(final ExpertRankFragment fragment) {this.fragment = fragment;}
	
	@Override
	public void onViewClick(View view) {
		// Both ids must exist in the layout, or the setOnClickListener calls below fail on null.
		TextView finishButton = view.findViewById(R.id.tv_finish);
		TextView cancelButton = view.findViewById(R.id.tv_cancel);
		finishButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fragment.matchTypePicker.returnData();
				fragment.matchTypePicker.dismiss();
				//点击按钮,取消popupwindow
			}
		});
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fragment.matchTypePicker.dismiss();
			}
		});
	}
}
