/*
 * Click handler that finishes the point screen it holds, so any click on its view closes that
 * screen.
 */
package app.comment.dialog;

import android.view.View;

import cn.belrotec.score.module.mine.model.UserPointActivity;

public class PointBackListener implements View.OnClickListener {
    private final UserPointActivity activity;

    public PointBackListener(UserPointActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
