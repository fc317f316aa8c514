/*
 * Handles a choice from the date picker. It shows dateKeys at options1 in the away-name text, and
 * only a new index updates dateRangeIndex and reloads.
 */
package app.comment.page;

import app.listeners.IndexedViewCallback;

import android.view.View;

public class PickerSelectListener implements IndexedViewCallback {
   public final ExpertRankFragment fragment;
   public PickerSelectListener(final ExpertRankFragment fragment) {this.fragment = fragment;}
	
	@Override
	public void onIndexedViewAction(int options1, int options2, int options3, View v) {
		String selectedVal = fragment.dateKeys.get(options1);
		fragment.mBinding.awayNameText.setText(selectedVal);


		// Picking the current index shows its text but sends no request.
		if(fragment.dateRangeIndex == options1){return;}
		fragment.dateRangeIndex = options1;
		fragment.loadData();
	}
}
