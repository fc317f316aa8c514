/*
 * Fills a league filter entry from a match and its league record by copying the match's league id
 * and the league's name_cn_short. It then returns the entry's match-id list so the caller can
 * append to it.
 */
package app.listener;

import cn.belrotec.score.module.main.bean.FilterLeagueData;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.LeagueBean;

import java.util.List;

public final class LeagueFilterDataBinder {

    public static List bindLeagueData(FootballCellInfo info, FilterLeagueData filterLeagueData, LeagueBean league) {
        filterLeagueData.setLeague_id(info.getLeague_id());
        filterLeagueData.setLeague_name(league.getName_cn_short());
        List<String> matchids = filterLeagueData.getMatchids();
        return matchids;
    }
}
