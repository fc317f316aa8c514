/*
 * Click listener for the sign-task screen whose onClick does nothing; the activity argument is not
 * kept.
 */
package app.comment.dialog;

import android.view.View;

import cn.belrotec.score.module.mine.model.UserSignTaskActivity;

public class SignTaskClickListener implements View.OnClickListener {
    public SignTaskClickListener(UserSignTaskActivity activity) {
    }

    @Override
    public void onClick(View view) {

    }
}
