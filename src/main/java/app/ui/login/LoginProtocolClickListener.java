/*
 * Closes the protocol activity on any click, through a reference to that activity kept for the
 * listener's lifetime.
 */
package app.ui.login;

import android.view.View;

import cn.belrotec.score.module.mine.model.login.LoginProtocolActivity;

public class LoginProtocolClickListener implements View.OnClickListener {
    public final LoginProtocolActivity activity;

    public LoginProtocolClickListener(LoginProtocolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
