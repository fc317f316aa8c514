/*
 * Click listener for UserFansActivity whose onClick takes no action and which keeps no activity
 * reference.
 */
package app.comment.dialog;

import android.view.View;

import cn.belrotec.score.module.mine.model.UserFansActivity;

public class UserFansListener implements View.OnClickListener {
    public UserFansListener(UserFansActivity activity) {

    }

    @Override
    public void onClick(View view) {

    }
}
