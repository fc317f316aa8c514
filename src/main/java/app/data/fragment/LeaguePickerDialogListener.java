/*
 * Wires the finish and cancel buttons inside the league home screen's season picker layout. Finish
 * calls returnData on the picker and then dismisses it; cancel only dismisses it.
 */
package app.data.fragment;

import android.view.View;
import android.widget.TextView;

import app.listeners.ViewCallback;
import cn.belrotec.score.module.info.model.DataLeagueHomeActivity;

import net.ybsm.yqds.R;

public class LeaguePickerDialogListener implements ViewCallback {

    private final DataLeagueHomeActivity leagueActivity;

    public LeaguePickerDialogListener(DataLeagueHomeActivity leagueActivity) {
        this.leagueActivity = leagueActivity;
    }

    @Override
    public void onViewClick(View v) {
        // Both buttons are looked up inside the view passed to the callback, so the picker layout
        // must define tv_finish and tv_cancel.
        TextView finishBtn = v.findViewById(R.id.tv_finish);
        TextView cancelBtn = v.findViewById(R.id.tv_cancel);
        finishBtn.setOnClickListener(view -> {
            // returnData runs before dismiss, while the season picker is still shown.
            leagueActivity.seasonPicker.returnData();
            leagueActivity.seasonPicker.dismiss();
        });
        cancelBtn.setOnClickListener(view -> leagueActivity.seasonPicker.dismiss());

    }
}
