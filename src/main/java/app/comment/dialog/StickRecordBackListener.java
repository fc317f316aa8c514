/*
 * Click handler that finishes the stick record screen it holds, so any click on its view closes
 * that screen.
 */
package app.comment.dialog;

import android.view.View;

import cn.belrotec.score.module.mine.model.UserStickRecordActivity;

public class StickRecordBackListener implements View.OnClickListener {
    private final UserStickRecordActivity activity;

    public StickRecordBackListener(UserStickRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
