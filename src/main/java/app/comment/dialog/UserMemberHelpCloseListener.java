/*
 * Click listener that closes UserMemberHelpActivity by finishing the activity passed to its
 * constructor.
 */
package app.comment.dialog;

import android.view.View;

import cn.belrotec.score.module.mine.model.UserMemberHelpActivity;

public class UserMemberHelpCloseListener implements View.OnClickListener {

    public final UserMemberHelpActivity activity;

    public UserMemberHelpCloseListener(UserMemberHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
