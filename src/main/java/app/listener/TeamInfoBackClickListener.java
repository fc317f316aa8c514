/*
 * Closes the team info screen when the back view is clicked.
 */
package app.listener;

import android.view.View;

import cn.belrotec.score.module.main.model.TeamInfoActivity;

public class TeamInfoBackClickListener implements View.OnClickListener {
    public final TeamInfoActivity activity;

    public TeamInfoBackClickListener(TeamInfoActivity teamInfoActivity) {
        activity = teamInfoActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
