package app.team;

import android.view.View;

import cn.belrotec.score.module.main.model.basketball.team.BasketTeamInfoActivity;

/**
 * Closes the team info activity when the back view is clicked.
 */
public class BackClickListener implements View.OnClickListener {
    public final BasketTeamInfoActivity activity;

    public BackClickListener(BasketTeamInfoActivity basketTeamInfoActivity) {
        this.activity = basketTeamInfoActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
