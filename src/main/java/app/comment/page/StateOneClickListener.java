/*
 * Selects recentRangeIndex 1, resets rangeOffset to 0 and reloads. A click while 1 is already
 * selected changes nothing.
 */
package app.comment.page;

import android.view.View;

public class StateOneClickListener implements View.OnClickListener {
	public final ExpertRankFragment      fragment;
	
	public StateOneClickListener(final ExpertRankFragment fragment) {this.fragment = fragment;}
	
	@Override
	public void onClick(View v) {
		if (fragment.recentRangeIndex == 1){
			return;
		}
		fragment.recentRangeIndex = 1;
		fragment.rangeOffset = 0;
		fragment.loadData();
	}
}
