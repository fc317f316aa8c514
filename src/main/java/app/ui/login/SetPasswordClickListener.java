/*
 * Closes the set-password activity on any click, through a reference to that activity kept for the
 * listener's lifetime.
 */
package app.ui.login;

import android.view.View;

import cn.belrotec.score.module.mine.model.login.SetPasswordActivity;

public class SetPasswordClickListener implements View.OnClickListener {
    public final SetPasswordActivity activity;

    public SetPasswordClickListener(SetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
