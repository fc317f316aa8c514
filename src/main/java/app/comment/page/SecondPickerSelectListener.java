/*
 * Handles a choice from the tournament picker. It writes tournamentOptions at options1 into the
 * home-name text, and only a changed index is stored in tournamentIndex and followed by loadData.
 */
package app.comment.page;

import app.listeners.IndexedViewCallback;

import android.view.View;

public class SecondPickerSelectListener implements IndexedViewCallback {
	public final         ExpertRankFragment fragment;
	public SecondPickerSelectListener(final ExpertRankFragment fragment) {this.fragment = fragment;}
	
	@Override
	public void onIndexedViewAction(int options1, int options2, int options3, View v) {
		String selectedVal = fragment.tournamentOptions.get(options1);
		fragment.mBinding.homeNameText.setText(selectedVal);


		if(fragment.tournamentIndex == options1)return;
		fragment.tournamentIndex = options1;
		fragment.loadData();
	}
}
