/*
 * Closes the league home screen when the view it is attached to is clicked, by finishing the
 * activity it was given at construction.
 */
package app.data.fragment;

import android.view.View;

import cn.belrotec.score.module.info.model.DataLeagueHomeActivity;

public class ActivityCloseListener implements View.OnClickListener {
    private final DataLeagueHomeActivity leagueActivity;

    public ActivityCloseListener(DataLeagueHomeActivity leagueActivity) {
        this.leagueActivity = leagueActivity;
    }

    @Override
    public void onClick(View v) {
        leagueActivity.finish();
    }
}
