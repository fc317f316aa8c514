/*
 * Scrolls the all-leagues grid to the section for the letter touched on the side bar.
 */
package market.select;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.view.SideBar;

public class LetterScrollListener implements SideBar.OnTouchingLetterChangedListener {
    public final MatchSelectDialog dialog;

    public LetterScrollListener(MatchSelectDialog matchSelectDialog) {
        this.dialog = matchSelectDialog;
    }

    @Override
    public void onTouchingLetterChanged(int where, String letter) {
        int position = dialog.leagueAdapter.getSectionPosition(letter);
        LinearLayoutManager layoutManager = (LinearLayoutManager) dialog.allRecycler.getLayoutManager();
        // The cast holds because show installs a GridLayoutManager, a LinearLayoutManager
        // subclass. Offset 0 puts the section header flush with the top edge.
        layoutManager.scrollToPositionWithOffset(position, 0);
    }
}
