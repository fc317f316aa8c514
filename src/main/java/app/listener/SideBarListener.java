/*
 * Jumps the league list to the section of the letter touched on the side bar.
 */
package app.listener;

import app.databinding.MatchFilterBinding;

import cn.belrotec.score.module.main.model.FilterActivity;
import cn.belrotec.score.view.SideBar;

/**
 * 侧边栏监听器
 */
public class SideBarListener implements SideBar.OnTouchingLetterChangedListener {
    public final FilterActivity activity;

    public SideBarListener(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouchingLetterChanged(int s, String l) {
        // getSectionPosition maps the letter to an adapter position. Offset 0 then puts that item
        // at the top, and the cast requires listTwo to use a LinearLayoutManager.
        int position = activity.leagueAdapter.getSectionPosition(l);
        ((androidx.recyclerview.widget.LinearLayoutManager) activity.mBinding.listTwo.getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }
}
