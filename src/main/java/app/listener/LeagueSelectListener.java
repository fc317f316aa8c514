/*
 * Copies a checkbox change in the league filter list onto the activity's full league list, then
 * refreshes the selected count.
 */
package app.listener;

import cn.belrotec.score.module.main.adapter.LeagueFilterAdapter;
import cn.belrotec.score.module.main.bean.FilterLeagueData;
import cn.belrotec.score.module.main.model.FilterActivity;

/**
 * 联赛选择监听器
 */
public class LeagueSelectListener implements LeagueFilterAdapter.OnItemCheckedListener {
    public final FilterActivity activity;

    public LeagueSelectListener(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChecked(int position, boolean isChecked, Object item) {
        FilterLeagueData league = (FilterLeagueData) item;
        
        // 更新原始数据
        for (int i = 0; i < activity.allLeagues.size(); i++) {
            FilterLeagueData data = activity.allLeagues.get(i);
            // 使用联赛ID匹配
            if (data.getLeague_id() == league.getLeague_id()) {
                data.setSelect(isChecked);
                activity.updateSelectedCount(activity.allLeagues);
                break;
            }
        }
        
    }
}
