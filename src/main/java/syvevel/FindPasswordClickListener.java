/*
 * Closes the UserDiamoFindPasswordActivity it was built with by calling finish on every click of
 * its view.
 */
package syvevel;

import android.view.View;

import cn.belrotec.score.module.mine.model.diamocash.UserDiamoFindPasswordActivity;

public class FindPasswordClickListener implements View.OnClickListener {

    public final UserDiamoFindPasswordActivity activity;

    public FindPasswordClickListener(UserDiamoFindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
