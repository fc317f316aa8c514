/*
 * Click listener that closes UserSignTaskActivity by finishing the activity given to its
 * constructor.
 */
package app.comment.dialog;

import android.view.View;

import cn.belrotec.score.module.mine.model.UserSignTaskActivity;

public class UserSignTaskCloseListener implements View.OnClickListener {
    public final UserSignTaskActivity activity;

    public UserSignTaskCloseListener(UserSignTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
