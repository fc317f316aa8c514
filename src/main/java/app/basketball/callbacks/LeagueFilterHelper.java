/*
 * Copies the league id from a match cell and the short name from a league bean into the given
 * filter entry. It then returns that entry's match-id list.
 */
package app.basketball.callbacks;

import cn.belrotec.score.module.main.bean.FilterLeagueData;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;

import java.util.List;

public final class LeagueFilterHelper {
    public static List applyLeagueSelection(BasketBallCellInfo mCellData,
                                            FilterLeagueData selectData, LeagueBean item) {
        selectData.setLeague_id(mCellData.getLeague_id());
        selectData.setLeague_name(item.getName_cn_short());
        // The returned list is the entry's own list, left unchanged here.
        return selectData.getMatchids();
    }
}
