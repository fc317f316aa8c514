package app.team;

import android.app.Activity;
import android.view.View;

import cn.belrotec.score.module.main.model.basketball.team.BasketTeamInfoActivity;

/**
 * Closes its activity (team info, password, football info screens) when the back view is clicked.
 */
public class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(Activity basketTeamInfoActivity) {
        this.activity = basketTeamInfoActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
