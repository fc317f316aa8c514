/*
 * Reacts to a picker choice on ExpertRankFragment by switching its match type and reloading.
 */
package app.comment.page;

import app.listeners.IndexedViewCallback;

import android.view.View;

public class MatchTypeSelectListener implements IndexedViewCallback {
	public final         ExpertRankFragment fragment;
	public MatchTypeSelectListener(final ExpertRankFragment fragment) {this.fragment = fragment;}
	
	@Override
	public void onIndexedViewAction(int options1, int options2, int options3, View v) {
		// options1 must be a valid index into matchTypes, because this lookup runs before the
		// same-choice check.
		String selectedVal = fragment.matchTypes.get(options1);
		// Picking the current type again returns here without a reload.
		if(fragment.matchTypeIndex == options1){return;}
		fragment.matchTypeIndex = options1;
		fragment.loadData();
	}
}
