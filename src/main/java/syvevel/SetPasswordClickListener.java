/*
 * Passes every click to the set-password activity's handleBack, so the activity alone decides what
 * the click does.
 */
package syvevel;

import android.view.View;

import cn.belrotec.score.module.mine.model.diamocash.UserDiamoSetPasswordActivity;

public class SetPasswordClickListener implements View.OnClickListener {

    public final UserDiamoSetPasswordActivity activity;

    public SetPasswordClickListener(UserDiamoSetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.handleBack();
    }
}
