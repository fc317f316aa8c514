/*
 * Click handler for the fans screen: each click calls finish on the activity passed to the
 * constructor, which closes that screen.
 */
package app.comment.dialog;

import android.view.View;

import cn.belrotec.score.module.mine.model.UserFansActivity;

public class FansFinishListener implements View.OnClickListener {
    public final UserFansActivity activity;

    public FansFinishListener(UserFansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
