/*
 * Closes the third-party set-password activity on any click, through a reference to that activity
 * kept for the listener's lifetime.
 */
package app.ui.login;

import android.view.View;

import cn.belrotec.score.module.mine.model.login.ThirdSetPasswordActivity;

public class ThirdSetPasswordClickListener implements View.OnClickListener {
    public final ThirdSetPasswordActivity activity;

    public ThirdSetPasswordClickListener(ThirdSetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
