/*
 * Click handler that finishes the help center screen it holds, so any click on its view closes
 * that screen.
 */
package app.comment.dialog;

import android.view.View;

import cn.belrotec.score.module.mine.model.UserHelpCenterActivity;

public class HelpCenterBackListener implements View.OnClickListener {

    private final UserHelpCenterActivity activity;

    public HelpCenterBackListener(UserHelpCenterActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
