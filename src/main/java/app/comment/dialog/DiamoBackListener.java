/*
 * Click handler that finishes the UserDiamoActivity it was built with, so any click on the view it
 * is set on closes that screen.
 */
package app.comment.dialog;

import android.view.View;

import cn.belrotec.score.module.mine.model.UserDiamoActivity;

public class DiamoBackListener implements View.OnClickListener {
    private final UserDiamoActivity activity;

    public DiamoBackListener(UserDiamoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
