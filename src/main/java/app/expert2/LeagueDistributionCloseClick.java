/*
 * Close-button listener that finishes the league distribution activity it was built with, which
 * ends that screen when the button is tapped.
 */
package app.expert2;

import android.view.View;

import cn.belrotec.score.module.expert.ExpertLeagueDistributionActivity;

/**
 * 关闭按钮
 */
public class LeagueDistributionCloseClick implements View.OnClickListener {

    public final ExpertLeagueDistributionActivity leagueActivity;

    public LeagueDistributionCloseClick(ExpertLeagueDistributionActivity leagueActivity) {
        this.leagueActivity = leagueActivity;
    }

    @Override
    public void onClick(View v) {
        leagueActivity.finish();
    }

}
