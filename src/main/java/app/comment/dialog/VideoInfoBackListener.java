/*
 * Click handler that finishes the video info screen it holds, so any click on its view closes that
 * screen.
 */
package app.comment.dialog;

import android.view.View;

import cn.belrotec.score.module.mine.model.UserVideoInfoActivity;

public class VideoInfoBackListener implements View.OnClickListener {
    private final UserVideoInfoActivity activity;

    public VideoInfoBackListener(UserVideoInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
