/*
 * Forwards a login-screen click to requestUserInfoOrExit with false and leaves all handling to the
 * activity.
 */
package app.ui.login;

import android.view.View;

import cn.belrotec.score.module.mine.model.login.LoginActivity;

public class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestUserInfoOrExit(false);
    }
}
