/*
 * Selects recentRangeIndex 3, resets rangeOffset to 0 and reloads. A click while 3 is already
 * selected changes nothing.
 */
package app.comment.page;

import android.view.View;

public class StateThreeClickListener implements View.OnClickListener {
	public final ExpertRankFragment      fragment;
	public StateThreeClickListener(final ExpertRankFragment fragment) {this.fragment = fragment;}
	
	
	@Override
	public void onClick(View v) {
		if (fragment.recentRangeIndex == 3)return;
		fragment.recentRangeIndex = 3;
		fragment.rangeOffset = 0;
		fragment.loadData();
	}
}
