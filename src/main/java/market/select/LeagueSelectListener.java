/*
 * Copies a checkbox change from the grouped league grid onto the dialog's allLeagues model, then
 * recounts the selected matches.
 */
package market.select;

import cn.belrotec.score.module.main.adapter.LeagueFilterAdapter;
import cn.belrotec.score.module.main.bean.FilterLeagueData;

public class LeagueSelectListener implements LeagueFilterAdapter.OnItemCheckedListener {
    public final MatchSelectDialog dialog;

    public LeagueSelectListener(MatchSelectDialog matchSelectDialog) {
        this.dialog = matchSelectDialog;
    }

    @Override
    public void onItemChecked(int position, boolean checked, Object itemObj) {
        FilterLeagueData league = (FilterLeagueData) itemObj;
        for(int k = 0; k < dialog.allLeagues.size(); k++){
            FilterLeagueData leagueData = dialog.allLeagues.get(k);
            // Adapter positions include group header rows that allLeagues lacks, so the league is
            // found by id. The loop stops at the first match.
            if(leagueData.getLeague_id() == league.getLeague_id()){
                leagueData.setSelect(checked);
                dialog.updateCountMatch(dialog.allLeagues);
                break;
            }
        }
    }
}
