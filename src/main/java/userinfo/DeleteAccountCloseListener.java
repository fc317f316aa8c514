/*
 * Click handler that finishes the held delete-account activity, whatever view was clicked.
 */
package userinfo;

import android.view.View;

import cn.belrotec.score.module.mine.model.userInfo.UserDeleteAccountActivity;

/**
 * Back button of the delete-account screen: closes it.
 */
public class DeleteAccountCloseListener implements View.OnClickListener {
    public final UserDeleteAccountActivity activity;

    public DeleteAccountCloseListener(UserDeleteAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // finish() only closes this screen; nothing is signed out or deleted here.
        activity.finish();
    }
}
