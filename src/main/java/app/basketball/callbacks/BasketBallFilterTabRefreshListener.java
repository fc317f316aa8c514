/*
 * Reloads the basketball schedule for the date of the tab that is currently selected when the user
 * pulls to refresh.
 */
package app.basketball.callbacks;

import app.databinding.TabRefreshBaseBinding;

import cn.belrotec.score.module.main.model.basketball.BasketBallResultFragment;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 篮球赛程下拉刷新监听
 *
 * 持有宿主 Fragment 以在刷新时按当前选中tab重新加载赛程。
 */
public class BasketBallFilterTabRefreshListener implements OnRefreshListener {

    public final BasketBallResultFragment fragment;

    public BasketBallFilterTabRefreshListener(BasketBallResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        int selectedTabPosition = fragment.mBinding.tabLayout.getSelectedTabPosition();
        // tabDates is indexed by tab position, so it has to line up one-to-one with the tabs in
        // tabLayout.
        String selectedDate = fragment.tabDates.get(selectedTabPosition);
        fragment.loadMatchesByDate(selectedDate);
    }
}
