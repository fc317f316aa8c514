/*
 * Receives the result of the filter popup as a map from condition name to chosen values. It stores
 * the 攘球 and 大小 choices as comma-joined preference strings. It also keeps the 大小 list in the
 * host's match cache for in-memory filtering.
 */
package app.basketball.callbacks;


import app.prefs.SharedPrefs;

import cn.belrotec.score.module.main.model.basketball.BasketBallFilterActivity;
import cn.belrotec.score.view.FilterPopupWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 篮球筛选条件弹窗选择回调
 *
 * 持有宿主 {@link BasketBallFilterActivity} 以访问 matchCache / filterMap 等状态。
 */
public class BasketBallFilterSelectListener implements FilterPopupWindow.ButtonListener {

    public final BasketBallFilterActivity activity;

    public BasketBallFilterSelectListener(BasketBallFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setOnItemClick(Object object) {
        // This unchecked cast replaces the host's filterMap. A null value is also stored, and it
        // skips both preference writes while clearing the cache below.
        activity.filterMap = (Map<String, List<String>>) object;
        if (activity.filterMap != null) { // 攘球
            // The loop joins the values with commas, so ["a","b","c"] becomes "a,b,c". If the key
            // is missing or the list is empty, an empty string is stored.
            String leagueNames = "";
            List<String> listTeams = activity.filterMap.get("攘球");
            if (listTeams != null) {
                for (int i = 0; i < listTeams.size(); i++) {
                    leagueNames += listTeams.get(i);
                    if (i < listTeams.size() - 1) {
                        leagueNames += ",";
                    }
                }
            }
            SharedPrefs.put("HOME_SELECTRANGDATA", leagueNames);
        }
        if (activity.filterMap != null) { // 大小
            String leagueNames = "";
            List<String> listTeams = activity.filterMap.get("大小");
            if (listTeams != null) {
                for (int i = 0; i < listTeams.size(); i++) {
                    leagueNames += listTeams.get(i);
                    if (i < listTeams.size() - 1) {
                        leagueNames += ",";
                    }
                }
            }
            SharedPrefs.put("HOME_SELECTDAXIAODATA", leagueNames);
        }


        // 将大小筛选条件存入内存缓存
        if (activity.filterMap != null && activity.filterMap.size() != 0) {
            List<String> bigSmallFilter = activity.filterMap.get("大小");
            if (bigSmallFilter != null) {
                activity.matchCache.bigSmallFilter = bigSmallFilter;
            }
        } else {
            // 没有筛选条件 → 清空大小筛选缓存
            activity.matchCache.bigSmallFilter = new ArrayList<>();
        }
    }
}
