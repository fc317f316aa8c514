/*
 * Returns the page to rangeOffset 0 and reloads. A click while it is already 0 sends no request.
 */
package app.comment.page;

import android.view.View;

public class ResetClickListener implements View.OnClickListener {
   public final ExpertRankFragment      fragment;
    public ResetClickListener(final ExpertRankFragment fragment) {this.fragment = fragment;}
    @Override
    public void onClick(View v) {
        if (fragment.rangeOffset==0){return;}
        fragment.rangeOffset = 0;
        fragment.loadData();
    }
}
