/*
 * Closes the privacy activity on any click, through a reference to that activity kept for the
 * listener's lifetime.
 */
package app.ui.login;

import android.view.View;

import cn.belrotec.score.module.mine.model.login.LoginPrivacylActivity;

public class LoginPrivacyClickListener implements View.OnClickListener {
    public final LoginPrivacylActivity activity;

    public LoginPrivacyClickListener(LoginPrivacylActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
