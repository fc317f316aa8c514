/*
 * Click listener that closes UserAttenExpertActivity by finishing the activity passed to its
 * constructor; the clicked view is ignored.
 */
package app.comment.dialog;

import android.view.View;

import cn.belrotec.score.module.mine.model.UserAttenExpertActivity;

public class UserAttenExpertCloseListener implements View.OnClickListener {
    public final UserAttenExpertActivity activity;

    public UserAttenExpertCloseListener(UserAttenExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
