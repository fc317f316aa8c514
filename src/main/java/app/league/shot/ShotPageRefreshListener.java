/*
 * Pull-to-refresh handler for MatchScheduleFragment that loads the owner's current page while
 * leagueMatch is still null.
 */
package app.league.shot;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/*尚无数据时重新加载，否则直接结束刷新*/
public class ShotPageRefreshListener implements OnRefreshListener {

    public final MatchScheduleFragment owner;

    public ShotPageRefreshListener(MatchScheduleFragment matchScheduleFragment) {
        owner = matchScheduleFragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if(owner.leagueMatch==null){
            owner.loadSchedule(owner.pageNum);
        }else{
            // No request runs in this branch, so the refresh is stopped here, or the indicator
            // would keep spinning.
            owner.mBinding.refreshLayout.finishRefresh();
        }

    }
}
