/*
 * Selects recentRangeIndex 0, resets rangeOffset to 0 and reloads. A click while 0 is already
 * selected changes nothing.
 */
package app.comment.page;

import android.view.View;

public class StateZeroClickListener implements View.OnClickListener {
	public final ExpertRankFragment      fragment;
    public StateZeroClickListener(final ExpertRankFragment fragment) {this.fragment = fragment;}
	@Override
	public void onClick(View v) {
		if (fragment.recentRangeIndex == 0){return;}
		fragment.recentRangeIndex = 0;
		fragment.rangeOffset = 0;
		fragment.loadData();
	}
}
