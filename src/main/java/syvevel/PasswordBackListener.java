/*
 * Finishes the UserDiamoChangePasswordActivity given at construction on every click of the view it
 * is set on.
 */
package syvevel;

import android.view.View;

import cn.belrotec.score.module.mine.model.diamocash.UserDiamoChangePasswordActivity;

public class PasswordBackListener implements View.OnClickListener {

    public final UserDiamoChangePasswordActivity activity;

    public PasswordBackListener(UserDiamoChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
