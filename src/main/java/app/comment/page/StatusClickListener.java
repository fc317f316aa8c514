package app.comment.page;

import android.view.View;

/**
 * Sets rangeOffset to 1 and reloads. A click while it is already 1 returns before any request.
 */
public class StatusClickListener implements View.OnClickListener {
      public final ExpertRankFragment      fragment;
         public StatusClickListener(final ExpertRankFragment fragment) {this.fragment = fragment;}
	@Override
	public void onClick(View v) {
		if (fragment.rangeOffset == 1){
			return;
		}
		fragment.rangeOffset = 1;
		fragment.loadData();
	}
}
