/*
 * Click listener that closes UserReChangePointsActivity by finishing the activity passed to its
 * constructor.
 */
package app.comment.dialog;

import android.view.View;

import cn.belrotec.score.module.mine.model.UserReChangePointsActivity;

public class UserReChangePointsCloseListener implements View.OnClickListener {

    public final UserReChangePointsActivity activity;

    public UserReChangePointsCloseListener(UserReChangePointsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
